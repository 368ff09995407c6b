// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.internal.widget.tabs;

import com.yandex.div.core.font.b_2;

public class u_2 {
  final b_2 a;

  public u_2(b_2 a) {
    this.a = a;
  }
}
