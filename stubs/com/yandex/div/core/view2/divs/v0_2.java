// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.expression.variables.e_2;
import com.yandex.div.core.font.b_2;
import com.yandex.div.core.l_2;
import com.yandex.div.core.view2.errors.g_2;

public class v0_2 {
  final q_2 a;
  final l_2 b;
  final b_2 c;
  final e_2 d;
  final g_2 e;
  final Boolean f;

  public v0_2(q_2 a, l_2 b, b_2 c, e_2 d, g_2 e, Boolean f) {
    this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f;
  }
}
