// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core;

import com.yandex.div.core.extension.ExtensionController;

public class q1_2 {
  final com.yandex.div.core.view2.r_2 a;
  final x0_2 b;
  final ExtensionController c;

  public q1_2(com.yandex.div.core.view2.r_2 a, x0_2 b, ExtensionController c) {
    this.a = a; this.b = b; this.c = c;
  }
}
