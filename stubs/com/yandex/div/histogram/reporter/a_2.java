// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.histogram.reporter;

public class a_2 {
  final c_2 a;

  public a_2(c_2 a) {
    this.a = a;
  }
}
