// Stand-in for DivKit: Dagger factory of a configuration value.
package com.yandex.div.core;

import dagger.internal.Factory;

public final class q_2 implements Factory<m_2> {
  private final DivConfiguration m;

  q_2(DivConfiguration m) {
    this.m = m;
  }

  public static q_2 a(DivConfiguration m) {
    return new q_2(m);
  }

  @Override
  public m_2 get() {
    return c(m);
  }

  public static m_2 c(DivConfiguration m) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(m.g());
  }
}
