// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.images.e_2;
import com.yandex.div.core.view2.errors.g_2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class e0_2 implements Factory<a0_2> {
  private final Provider<q_2> a;
  private final Provider<e_2> b;
  private final Provider<com.yandex.div.core.view2.w_2> c;
  private final Provider<g_2> d;

  e0_2(Provider<q_2> a, Provider<e_2> b, Provider<com.yandex.div.core.view2.w_2> c, Provider<g_2> d) {
    this.a = a; this.b = b; this.c = c; this.d = d;
  }

  public static e0_2 a(Provider<q_2> a, Provider<e_2> b, Provider<com.yandex.div.core.view2.w_2> c, Provider<g_2> d) {
    return new e0_2(a, b, c, d);
  }

  @Override
  public a0_2 get() {
    return new com.yandex.div.core.view2.divs.a0_2(a.get(), b.get(), c.get(), d.get());
  }
}
