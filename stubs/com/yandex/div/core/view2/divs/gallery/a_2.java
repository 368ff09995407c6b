// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.view2.divs.gallery;

import com.yandex.div.core.downloader.h_2;
import com.yandex.div.core.view2.divs.q_2;
import com.yandex.div.core.view2.n_2;
import com.yandex.div.core.view2.y0_2;
import javax.inject.Provider;

public class a_2 {
  final q_2 a;
  final y0_2 b;
  final Provider<n_2> c;
  final h_2 d;

  public a_2(q_2 a, y0_2 b, Provider<n_2> c, h_2 d) {
    this.a = a; this.b = b; this.c = c; this.d = d;
  }
}
