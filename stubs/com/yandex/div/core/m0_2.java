// Stand-in for DivKit: Dagger factory of a configuration value.
package com.yandex.div.core;

import dagger.internal.Factory;

public final class m0_2 implements Factory<Boolean> {
  private final DivConfiguration m;

  m0_2(DivConfiguration m) {
    this.m = m;
  }

  public static m0_2 a(DivConfiguration m) {
    return new m0_2(m);
  }

  @Override
  public Boolean get() {
    return m.x();
  }
}
