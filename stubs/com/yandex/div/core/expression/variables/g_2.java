// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.expression.variables;

import com.yandex.div.core.expression.i_2;

public class g_2 {
  final com.yandex.div.core.view2.errors.g_2 a;
  final i_2 b;

  public g_2(com.yandex.div.core.view2.errors.g_2 a, i_2 b) {
    this.a = a; this.b = b;
  }
}
