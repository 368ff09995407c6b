// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.view2;

import com.yandex.div.core.DivVisibilityChangeListener;
import com.yandex.div.core.m_2;
import com.yandex.div.core.view2.divs.c_2;

public class c1_2 {
  final com.yandex.div.core.l_2 a;
  final DivVisibilityChangeListener b;
  final m_2 c;
  final c_2 d;

  public c1_2(com.yandex.div.core.l_2 a, DivVisibilityChangeListener b, m_2 c, c_2 d) {
    this.a = a; this.b = b; this.c = c; this.d = d;
  }
}
