// Stand-in for DivKit: Dagger factory of a configuration value.
package com.yandex.div.core;

import dagger.internal.Factory;

public final class u_2 implements Factory<l_2> {
  private final DivConfiguration m;

  u_2(DivConfiguration m) {
    this.m = m;
  }

  public static u_2 a(DivConfiguration m) {
    return new u_2(m);
  }

  @Override
  public l_2 get() {
    return c(m);
  }

  public static l_2 c(DivConfiguration m) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(m.e());
  }
}
