// Stand-in for DivKit: Dagger factory of a configuration value.
package com.yandex.div.core;

import dagger.internal.Factory;

public final class r_2 implements Factory<Boolean> {
  private final DivConfiguration m;

  r_2(DivConfiguration m) {
    this.m = m;
  }

  public static r_2 a(DivConfiguration m) {
    return new r_2(m);
  }

  @Override
  public Boolean get() {
    return m.B();
  }
}
