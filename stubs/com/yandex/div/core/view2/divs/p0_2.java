// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.downloader.h_2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class p0_2 implements Factory<o0_2> {
  private final Provider<q_2> a;
  private final Provider<com.yandex.div.core.view2.y0_2> b;
  private final Provider<com.yandex.div.core.view2.n_2> c;
  private final Provider<h_2> d;
  private final Provider<j_2> e;
  private final Provider<j1_2> f;

  p0_2(Provider<q_2> a, Provider<com.yandex.div.core.view2.y0_2> b, Provider<com.yandex.div.core.view2.n_2> c, Provider<h_2> d, Provider<j_2> e, Provider<j1_2> f) {
    this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f;
  }

  public static p0_2 a(Provider<q_2> a, Provider<com.yandex.div.core.view2.y0_2> b, Provider<com.yandex.div.core.view2.n_2> c, Provider<h_2> d, Provider<j_2> e, Provider<j1_2> f) {
    return new p0_2(a, b, c, d, e, f);
  }

  @Override
  public o0_2 get() {
    return new com.yandex.div.core.view2.divs.o0_2(a.get(), b.get(), c, d.get(), e.get(), f.get());
  }
}
