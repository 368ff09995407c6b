// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.android.beacon;

import android.content.Context;

public class d_2 {
  final Context a;
  final b_2 b;

  public d_2(Context a, b_2 b) {
    this.a = a; this.b = b;
  }
}
