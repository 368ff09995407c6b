// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.images.e_2;
import com.yandex.div.core.view2.b0_2;

public class d1_2 {
  final q_2 a;
  final b0_2 b;
  final e_2 c;
  final Boolean d;

  public d1_2(q_2 a, b0_2 b, e_2 c, Boolean d) {
    this.a = a; this.b = b; this.c = c; this.d = d;
  }
}
