// Stand-in for DivKit: Dagger factory of a configuration value.
package com.yandex.div.core;

import dagger.internal.Factory;

public final class l0_2 implements Factory<Boolean> {
  private final DivConfiguration m;

  l0_2(DivConfiguration m) {
    this.m = m;
  }

  public static l0_2 a(DivConfiguration m) {
    return new l0_2(m);
  }

  @Override
  public Boolean get() {
    return m.A();
  }
}
