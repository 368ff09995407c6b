// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.internal.viewpool;

public class h_2 {
  final Boolean a;
  final i_2 b;
  final f_2 c;

  public h_2(Boolean a, i_2 b, f_2 c) {
    this.a = a; this.b = b; this.c = c;
  }
}
