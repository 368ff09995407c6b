// Stand-in for DivKit: Dagger factory of a configuration value.
package com.yandex.div.core;

import dagger.internal.Factory;

public final class p0_2 implements Factory<Boolean> {
  private final DivConfiguration m;

  p0_2(DivConfiguration m) {
    this.m = m;
  }

  public static p0_2 a(DivConfiguration m) {
    return new p0_2(m);
  }

  @Override
  public Boolean get() {
    return m.v();
  }
}
