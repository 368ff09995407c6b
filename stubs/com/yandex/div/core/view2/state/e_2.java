// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.view2.state;

public class e_2 {
  final Boolean a;
  final a_2 b;
  final c_2 c;

  public e_2(Boolean a, a_2 b, c_2 c) {
    this.a = a; this.b = b; this.c = c;
  }
}
