// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.view2;

public class k_2 {
  final Boolean a;

  public k_2(Boolean a) {
    this.a = a;
  }
}
