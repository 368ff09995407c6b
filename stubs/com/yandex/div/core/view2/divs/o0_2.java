// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.downloader.h_2;
import javax.inject.Provider;

public class o0_2 {
  final q_2 a;
  final com.yandex.div.core.view2.y0_2 b;
  final Provider<com.yandex.div.core.view2.n_2> c;
  final h_2 d;
  final j_2 e;
  final j1_2 f;

  public o0_2(q_2 a, com.yandex.div.core.view2.y0_2 b, Provider<com.yandex.div.core.view2.n_2> c, h_2 d, j_2 e, j1_2 f) {
    this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f;
  }
}
