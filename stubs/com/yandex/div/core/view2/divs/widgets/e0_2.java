// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.view2.divs.widgets;

import com.yandex.div.core.view2.j_2;
import com.yandex.div.core.x0_2;
import com.yandex.div.core.extension.ExtensionController;

public class e0_2 {
  final j_2 a;
  final x0_2 b;
  final ExtensionController c;

  public e0_2(j_2 a, x0_2 b, ExtensionController c) {
    this.a = a; this.b = b; this.c = c;
  }
}
