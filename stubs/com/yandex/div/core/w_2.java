// Stand-in for DivKit: Dagger factory of a configuration value.
package com.yandex.div.core;

import dagger.internal.Factory;

public final class w_2 implements Factory<DivCustomViewFactory> {
  private final p_2 m;

  w_2(p_2 m) {
    this.m = m;
  }

  public static w_2 a(p_2 m) {
    return new w_2(m);
  }

  @Override
  public DivCustomViewFactory get() {
    return c(m);
  }

  public static DivCustomViewFactory c(p_2 m) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(m.h());
  }
}
