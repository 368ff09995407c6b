// Stand-in for DivKit: Dagger factory of a configuration value.
package com.yandex.div.core;

import dagger.internal.Factory;

public final class l1_2 implements Factory<com.yandex.div.histogram.s_2> {
  private final DivKitConfiguration m;

  l1_2(DivKitConfiguration m) {
    this.m = m;
  }

  public static l1_2 a(DivKitConfiguration m) {
    return new l1_2(m);
  }

  @Override
  public com.yandex.div.histogram.s_2 get() {
    return c(m);
  }

  public static com.yandex.div.histogram.s_2 c(DivKitConfiguration m) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(m.c());
  }
}
