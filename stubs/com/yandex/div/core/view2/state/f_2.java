// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.view2.state;

import com.yandex.div.core.view2.j_2;

public class f_2 {
  final j_2 a;

  public f_2(j_2 a) {
    this.a = a;
  }
}
