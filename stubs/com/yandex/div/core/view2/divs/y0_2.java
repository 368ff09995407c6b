// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.downloader.h_2;
import com.yandex.div.core.downloader.k_2;
import com.yandex.div.core.l_2;
import com.yandex.div.core.view2.errors.g_2;
import com.yandex.div.state.a_2;
import javax.inject.Provider;

public class y0_2 {
  final q_2 a;
  final com.yandex.div.core.view2.y0_2 b;
  final Provider<com.yandex.div.core.view2.n_2> c;
  final a_2 d;
  final com.yandex.div.core.state.o_2 e;
  final j_2 f;
  final k_2 g;
  final h_2 h;
  final l_2 i;
  final com.yandex.div.core.view2.f1_2 j;
  final g_2 k;

  public y0_2(q_2 a, com.yandex.div.core.view2.y0_2 b, Provider<com.yandex.div.core.view2.n_2> c, a_2 d, com.yandex.div.core.state.o_2 e, j_2 f, k_2 g, h_2 h, l_2 i, com.yandex.div.core.view2.f1_2 j, g_2 k) {
    this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; this.g = g; this.h = h; this.i = i; this.j = j; this.k = k;
  }
}
