// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.view2.b0_2;

public class l0_2 {
  final q_2 a;
  final b0_2 b;
  final com.yandex.div.core.expression.variables.g_2 c;
  final com.yandex.div.core.view2.errors.g_2 d;

  public l0_2(q_2 a, b0_2 b, com.yandex.div.core.expression.variables.g_2 c, com.yandex.div.core.view2.errors.g_2 d) {
    this.a = a; this.b = b; this.c = c; this.d = d;
  }
}
