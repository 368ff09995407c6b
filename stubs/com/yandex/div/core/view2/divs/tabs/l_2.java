// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.view2.divs.tabs;

import android.content.Context;
import com.yandex.div.core.view2.divs.q_2;
import com.yandex.div.core.view2.f1_2;
import com.yandex.div.core.view2.y0_2;
import com.yandex.div.internal.widget.tabs.u_2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class l_2 implements Factory<com.yandex.div.core.view2.divs.tabs.j_2> {
  private final Provider<q_2> a;
  private final Provider<y0_2> b;
  private final Provider<com.yandex.div.internal.viewpool.h_2> c;
  private final Provider<u_2> d;
  private final Provider<com.yandex.div.core.view2.divs.j_2> e;
  private final Provider<com.yandex.div.core.l_2> f;
  private final Provider<f1_2> g;
  private final Provider<com.yandex.div.core.downloader.h_2> h;
  private final Provider<Context> i;

  l_2(Provider<q_2> a, Provider<y0_2> b, Provider<com.yandex.div.internal.viewpool.h_2> c, Provider<u_2> d, Provider<com.yandex.div.core.view2.divs.j_2> e, Provider<com.yandex.div.core.l_2> f, Provider<f1_2> g, Provider<com.yandex.div.core.downloader.h_2> h, Provider<Context> i) {
    this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; this.g = g; this.h = h; this.i = i;
  }

  public static l_2 a(Provider<q_2> a, Provider<y0_2> b, Provider<com.yandex.div.internal.viewpool.h_2> c, Provider<u_2> d, Provider<com.yandex.div.core.view2.divs.j_2> e, Provider<com.yandex.div.core.l_2> f, Provider<f1_2> g, Provider<com.yandex.div.core.downloader.h_2> h, Provider<Context> i) {
    return new l_2(a, b, c, d, e, f, g, h, i);
  }

  @Override
  public com.yandex.div.core.view2.divs.tabs.j_2 get() {
    return new com.yandex.div.core.view2.divs.tabs.j_2(a.get(), b.get(), c.get(), d.get(), e.get(), f.get(), g.get(), h.get(), i.get());
  }
}
