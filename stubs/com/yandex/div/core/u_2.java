// Stand-in for DivKit: Dagger factory of a configuration value.
package com.yandex.div.core;

import dagger.internal.Factory;

public final class u_2 implements Factory<l_2> {
  private final p_2 m;

  u_2(p_2 m) {
    this.m = m;
  }

  public static u_2 a(p_2 m) {
    return new u_2(m);
  }

  @Override
  public l_2 get() {
    return c(m);
  }

  public static l_2 c(p_2 m) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(m.e());
  }
}
