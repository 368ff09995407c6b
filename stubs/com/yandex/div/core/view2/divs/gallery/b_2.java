// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.view2.divs.gallery;

import com.yandex.div.core.downloader.h_2;
import com.yandex.div.core.view2.divs.q_2;
import com.yandex.div.core.view2.n_2;
import com.yandex.div.core.view2.y0_2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class b_2 implements Factory<a_2> {
  private final Provider<q_2> a;
  private final Provider<y0_2> b;
  private final Provider<n_2> c;
  private final Provider<h_2> d;

  b_2(Provider<q_2> a, Provider<y0_2> b, Provider<n_2> c, Provider<h_2> d) {
    this.a = a; this.b = b; this.c = c; this.d = d;
  }

  public static b_2 a(Provider<q_2> a, Provider<y0_2> b, Provider<n_2> c, Provider<h_2> d) {
    return new b_2(a, b, c, d);
  }

  @Override
  public a_2 get() {
    return new com.yandex.div.core.view2.divs.gallery.a_2(a.get(), b.get(), c, d.get());
  }
}
