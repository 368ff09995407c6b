// Stand-in for DivKit: Dagger factory of a configuration value.
package com.yandex.div.core;

import dagger.internal.Factory;

public final class n1_2 implements Factory<com.yandex.div.histogram.y_2> {
  private final DivKitConfiguration m;

  n1_2(DivKitConfiguration m) {
    this.m = m;
  }

  public static n1_2 a(DivKitConfiguration m) {
    return new n1_2(m);
  }

  @Override
  public com.yandex.div.histogram.y_2 get() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(m.b());
  }
}
