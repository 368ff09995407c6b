// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.view2.divs;

public class t0_2 {
  final q_2 a;

  public t0_2(q_2 a) {
    this.a = a;
  }
}
