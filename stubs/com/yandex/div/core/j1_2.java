// Stand-in for DivKit: Dagger factory of a configuration value.
package com.yandex.div.core;

import com.yandex.div.histogram.c_2;
import dagger.internal.Factory;

public final class j1_2 implements Factory<c_2> {
  private final DivKitConfiguration m;

  j1_2(DivKitConfiguration m) {
    this.m = m;
  }

  public static j1_2 b(DivKitConfiguration m) {
    return new j1_2(m);
  }

  @Override
  public c_2 get() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(m.e());
  }
}
