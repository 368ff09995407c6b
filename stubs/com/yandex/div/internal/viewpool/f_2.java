// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.internal.viewpool;

import com.yandex.div.histogram.c_2;

public class f_2 {
  final c_2 a;

  public f_2(c_2 a) {
    this.a = a;
  }
}
