// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.view2.divs;

public class c_2 {
  final com.yandex.android.beacon.d_2 a;
  final Boolean b;
  final Boolean c;

  public c_2(com.yandex.android.beacon.d_2 a, Boolean b, Boolean c) {
    this.a = a; this.b = b; this.c = c;
  }
}
