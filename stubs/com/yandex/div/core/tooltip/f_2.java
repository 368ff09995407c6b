// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.tooltip;

import com.yandex.div.core.q1_2;
import com.yandex.div.core.v1_2;
import com.yandex.div.core.view2.f1_2;
import com.yandex.div.core.view2.g_2;
import javax.inject.Provider;

public class f_2 {
  final Provider<g_2> a;
  final v1_2 b;
  final f1_2 c;
  final q1_2 d;

  public f_2(Provider<g_2> a, v1_2 b, f1_2 c, q1_2 d) {
    this.a = a; this.b = b; this.c = c; this.d = d;
  }
}
