// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.l_2;

public class j_2 {
  final com.yandex.div.core.m_2 a;
  final l_2 b;
  final c_2 c;
  final Boolean d;
  final Boolean e;
  final Boolean f;

  public j_2(com.yandex.div.core.m_2 a, l_2 b, c_2 c, Boolean d, Boolean e, Boolean f) {
    this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f;
  }
}
