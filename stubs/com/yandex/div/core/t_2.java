// Stand-in for DivKit: Dagger factory of a configuration value.
package com.yandex.div.core;

import dagger.internal.Factory;

public final class t_2 implements Factory<j_2> {
  private final DivConfiguration m;

  t_2(DivConfiguration m) {
    this.m = m;
  }

  public static t_2 a(DivConfiguration m) {
    return new t_2(m);
  }

  @Override
  public j_2 get() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(m.d());
  }
}
