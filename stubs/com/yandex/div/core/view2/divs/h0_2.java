// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.images.e_2;
import com.yandex.div.core.view2.errors.g_2;

public class h0_2 {
  final q_2 a;
  final e_2 b;
  final com.yandex.div.core.view2.w_2 c;
  final g_2 d;

  public h0_2(q_2 a, e_2 b, com.yandex.div.core.view2.w_2 c, g_2 d) {
    this.a = a; this.b = b; this.c = c; this.d = d;
  }
}
