// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.view2.divs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class k0_2 implements Factory<j0_2> {
  private final Provider<q_2> a;
  private final Provider<j1_2> b;

  k0_2(Provider<q_2> a, Provider<j1_2> b) {
    this.a = a; this.b = b;
  }

  public static k0_2 a(Provider<q_2> a, Provider<j1_2> b) {
    return new k0_2(a, b);
  }

  @Override
  public j0_2 get() {
    return new com.yandex.div.core.view2.divs.j0_2(a.get(), b.get());
  }
}
