// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.view2.errors;

import com.yandex.div.core.view2.l1_2;

public class n_2 {
  final g_2 a;
  final Boolean b;
  final l1_2 c;

  public n_2(g_2 a, Boolean b, l1_2 c) {
    this.a = a; this.b = b; this.c = c;
  }
}
