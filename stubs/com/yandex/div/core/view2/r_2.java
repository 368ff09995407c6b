// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.view2;

import com.yandex.div.core.images.e_2;

public class r_2 {
  final e_2 a;

  public r_2(e_2 a) {
    this.a = a;
  }
}
