// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.view2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class h_2 implements Factory<g_2> {
  private final Provider<y0_2> a;
  private final Provider<n_2> b;

  h_2(Provider<y0_2> a, Provider<n_2> b) {
    this.a = a; this.b = b;
  }

  public static h_2 a(Provider<y0_2> a, Provider<n_2> b) {
    return new h_2(a, b);
  }

  @Override
  public g_2 get() {
    return new com.yandex.div.core.view2.g_2(a.get(), b);
  }
}
