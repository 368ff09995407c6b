// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.view2.divs;

public class y_2 {
  final j_2 a;

  public y_2(j_2 a) {
    this.a = a;
  }
}
