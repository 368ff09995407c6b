// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.view2;

import javax.inject.Provider;

public class g_2 {
  final y0_2 a;
  final Provider<n_2> b;

  public g_2(y0_2 a, Provider<n_2> b) {
    this.a = a; this.b = b;
  }
}
