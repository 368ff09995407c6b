// Stand-in for DivKit: Dagger factory of a configuration value.
package com.yandex.div.core;

import dagger.internal.Factory;

public final class w_2 implements Factory<DivCustomViewFactory> {
  private final DivConfiguration m;

  w_2(DivConfiguration m) {
    this.m = m;
  }

  public static w_2 a(DivConfiguration m) {
    return new w_2(m);
  }

  @Override
  public DivCustomViewFactory get() {
    return c(m);
  }

  public static DivCustomViewFactory c(DivConfiguration m) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(m.h());
  }
}
