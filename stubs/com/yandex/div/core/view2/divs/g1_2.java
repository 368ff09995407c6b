// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.expression.variables.e_2;

public class g1_2 {
  final q_2 a;
  final e_2 b;
  final com.yandex.div.core.m_2 c;

  public g1_2(q_2 a, e_2 b, com.yandex.div.core.m_2 c) {
    this.a = a; this.b = b; this.c = c;
  }
}
