// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.downloader.h_2;
import com.yandex.div.core.downloader.k_2;
import com.yandex.div.core.view2.errors.g_2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class u_2 implements Factory<s_2> {
  private final Provider<q_2> a;
  private final Provider<com.yandex.div.core.view2.y0_2> b;
  private final Provider<k_2> c;
  private final Provider<h_2> d;
  private final Provider<com.yandex.div.core.view2.n_2> e;
  private final Provider<g_2> f;

  u_2(Provider<q_2> a, Provider<com.yandex.div.core.view2.y0_2> b, Provider<k_2> c, Provider<h_2> d, Provider<com.yandex.div.core.view2.n_2> e, Provider<g_2> f) {
    this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f;
  }

  public static u_2 a(Provider<q_2> a, Provider<com.yandex.div.core.view2.y0_2> b, Provider<k_2> c, Provider<h_2> d, Provider<com.yandex.div.core.view2.n_2> e, Provider<g_2> f) {
    return new u_2(a, b, c, d, e, f);
  }

  @Override
  public s_2 get() {
    return new com.yandex.div.core.view2.divs.s_2(a.get(), b.get(), c.get(), d.get(), e, f.get());
  }
}
