// Stand-in for DivKit: Dagger factory of a configuration value.
package com.yandex.div.core;

import dagger.internal.Factory;
import java.util.concurrent.ExecutorService;

public final class k1_2 implements Factory<ExecutorService> {
  private final DivKitConfiguration m;

  k1_2(DivKitConfiguration m) {
    this.m = m;
  }

  public static k1_2 a(DivKitConfiguration m) {
    return new k1_2(m);
  }

  @Override
  public ExecutorService get() {
    return b(m);
  }

  public static ExecutorService b(DivKitConfiguration m) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(m.d());
  }
}
