// Stand-in for DivKit: Dagger factory of a configuration value.
package com.yandex.div.core;

import dagger.internal.Factory;

public final class q0_2 implements Factory<Boolean> {
  private final DivConfiguration m;

  q0_2(DivConfiguration m) {
    this.m = m;
  }

  public static q0_2 a(DivConfiguration m) {
    return new q0_2(m);
  }

  @Override
  public Boolean get() {
    return m.s();
  }
}
