// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.view2;

import android.view.ContextThemeWrapper;

public class z_2 {
  final ContextThemeWrapper a;
  final a1_2 b;

  public z_2(ContextThemeWrapper a, a1_2 b) {
    this.a = a; this.b = b;
  }
}
