// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.extension.ExtensionController;

public class w_2 {
  final q_2 a;
  final com.yandex.div.core.DivCustomViewFactory b;
  final com.yandex.div.core.x0_2 c;
  final ExtensionController d;

  public w_2(q_2 a, com.yandex.div.core.DivCustomViewFactory b, com.yandex.div.core.x0_2 c, ExtensionController d) {
    this.a = a; this.b = b; this.c = c; this.d = d;
  }
}
