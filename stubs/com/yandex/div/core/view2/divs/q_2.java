// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.tooltip.f_2;
import com.yandex.div.core.view2.k_2;
import com.yandex.div.core.extension.ExtensionController;

public class q_2 {
  final n_2 a;
  final f_2 b;
  final ExtensionController c;
  final y_2 d;
  final k_2 e;

  public q_2(n_2 a, f_2 b, ExtensionController c, y_2 d, k_2 e) {
    this.a = a; this.b = b; this.c = c; this.d = d; this.e = e;
  }
}
