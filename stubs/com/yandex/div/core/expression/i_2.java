// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.expression;

import com.yandex.div.core.expression.variables.d_2;
import com.yandex.div.core.l_2;
import com.yandex.div.core.m_2;
import com.yandex.div.core.view2.errors.g_2;

public class i_2 {
  final d_2 a;
  final m_2 b;
  final g_2 c;
  final l_2 d;

  public i_2(d_2 a, m_2 b, g_2 c, l_2 d) {
    this.a = a; this.b = b; this.c = c; this.d = d;
  }
}
