// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.timer;

import com.yandex.div.core.m_2;
import com.yandex.div.core.view2.errors.g_2;

public class b_2 {
  final m_2 a;
  final g_2 b;

  public b_2(m_2 a, g_2 b) {
    this.a = a; this.b = b;
  }
}
