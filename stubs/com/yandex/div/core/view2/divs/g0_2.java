// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.downloader.h_2;
import com.yandex.div.core.downloader.k_2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class g0_2 implements Factory<f0_2> {
  private final Provider<q_2> a;
  private final Provider<k_2> b;
  private final Provider<h_2> c;
  private final Provider<com.yandex.div.core.view2.n_2> d;

  g0_2(Provider<q_2> a, Provider<k_2> b, Provider<h_2> c, Provider<com.yandex.div.core.view2.n_2> d) {
    this.a = a; this.b = b; this.c = c; this.d = d;
  }

  public static g0_2 a(Provider<q_2> a, Provider<k_2> b, Provider<h_2> c, Provider<com.yandex.div.core.view2.n_2> d) {
    return new g0_2(a, b, c, d);
  }

  @Override
  public f0_2 get() {
    return new com.yandex.div.core.view2.divs.f0_2(a.get(), b.get(), c.get(), d);
  }
}
