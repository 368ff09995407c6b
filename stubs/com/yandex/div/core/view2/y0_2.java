// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.view2;

import android.content.Context;

public class y0_2 {
  final Context a;
  final com.yandex.div.internal.viewpool.h_2 b;
  final d0_2 c;

  public y0_2(Context a, com.yandex.div.internal.viewpool.h_2 b, d0_2 c) {
    this.a = a; this.b = b; this.c = c;
  }
}
