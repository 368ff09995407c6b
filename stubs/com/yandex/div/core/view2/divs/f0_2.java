// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.downloader.h_2;
import com.yandex.div.core.downloader.k_2;
import javax.inject.Provider;

public class f0_2 {
  final q_2 a;
  final k_2 b;
  final h_2 c;
  final Provider<com.yandex.div.core.view2.n_2> d;

  public f0_2(q_2 a, k_2 b, h_2 c, Provider<com.yandex.div.core.view2.n_2> d) {
    this.a = a; this.b = b; this.c = c; this.d = d;
  }
}
