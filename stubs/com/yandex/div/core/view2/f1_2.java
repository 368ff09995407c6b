// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.view2;

public class f1_2 {
  final n1_2 a;
  final c1_2 b;

  public f1_2(n1_2 a, c1_2 b) {
    this.a = a; this.b = b;
  }
}
