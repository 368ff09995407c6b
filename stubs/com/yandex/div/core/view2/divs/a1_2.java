// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.downloader.h_2;
import com.yandex.div.core.downloader.k_2;
import com.yandex.div.core.l_2;
import com.yandex.div.core.view2.errors.g_2;
import com.yandex.div.state.a_2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class a1_2 implements Factory<com.yandex.div.core.view2.divs.y0_2> {
  private final Provider<q_2> a;
  private final Provider<com.yandex.div.core.view2.y0_2> b;
  private final Provider<com.yandex.div.core.view2.n_2> c;
  private final Provider<a_2> d;
  private final Provider<com.yandex.div.core.state.o_2> e;
  private final Provider<j_2> f;
  private final Provider<k_2> g;
  private final Provider<h_2> h;
  private final Provider<l_2> i;
  private final Provider<com.yandex.div.core.view2.f1_2> j;
  private final Provider<g_2> k;

  a1_2(Provider<q_2> a, Provider<com.yandex.div.core.view2.y0_2> b, Provider<com.yandex.div.core.view2.n_2> c, Provider<a_2> d, Provider<com.yandex.div.core.state.o_2> e, Provider<j_2> f, Provider<k_2> g, Provider<h_2> h, Provider<l_2> i, Provider<com.yandex.div.core.view2.f1_2> j, Provider<g_2> k) {
    this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; this.g = g; this.h = h; this.i = i; this.j = j; this.k = k;
  }

  public static a1_2 a(Provider<q_2> a, Provider<com.yandex.div.core.view2.y0_2> b, Provider<com.yandex.div.core.view2.n_2> c, Provider<a_2> d, Provider<com.yandex.div.core.state.o_2> e, Provider<j_2> f, Provider<k_2> g, Provider<h_2> h, Provider<l_2> i, Provider<com.yandex.div.core.view2.f1_2> j, Provider<g_2> k) {
    return new a1_2(a, b, c, d, e, f, g, h, i, j, k);
  }

  @Override
  public com.yandex.div.core.view2.divs.y0_2 get() {
    return new com.yandex.div.core.view2.divs.y0_2(a.get(), b.get(), c, d.get(), e.get(), f.get(), g.get(), h.get(), i.get(), j.get(), k.get());
  }
}
