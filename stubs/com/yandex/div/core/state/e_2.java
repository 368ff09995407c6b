// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.state;

import com.yandex.div.state.a_2;

public class e_2 {
  final a_2 a;
  final o_2 b;

  public e_2(a_2 a, o_2 b) {
    this.a = a; this.b = b;
  }
}
