// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.view2;

import com.yandex.div.core.font.b_2;

public class b0_2 {
  final b_2 a;
  final b_2 b;

  public b0_2(b_2 a, b_2 b) {
    this.a = a; this.b = b;
  }
}
