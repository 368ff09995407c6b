// Stand-in for DivKit: Dagger factory of a configuration value.
package com.yandex.div.core;

import dagger.internal.Factory;

public final class t_2 implements Factory<j_2> {
  private final p_2 m;

  t_2(p_2 m) {
    this.m = m;
  }

  public static t_2 a(p_2 m) {
    return new t_2(m);
  }

  @Override
  public j_2 get() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(m.d());
  }
}
