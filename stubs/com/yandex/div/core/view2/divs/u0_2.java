// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.view2.divs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class u0_2 implements Factory<t0_2> {
  private final Provider<q_2> a;

  u0_2(Provider<q_2> a) {
    this.a = a;
  }

  public static u0_2 a(Provider<q_2> a) {
    return new u0_2(a);
  }

  @Override
  public t0_2 get() {
    return new com.yandex.div.core.view2.divs.t0_2(a.get());
  }
}
