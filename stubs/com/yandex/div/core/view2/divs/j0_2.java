// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.view2.divs;

public class j0_2 {
  final q_2 a;
  final j1_2 b;

  public j0_2(q_2 a, j1_2 b) {
    this.a = a; this.b = b;
  }
}
