// Stand-in for DivKit: Dagger factory of a configuration value.
package com.yandex.div.core;

import dagger.internal.Factory;

public final class v_2 implements Factory<x0_2> {
  private final DivConfiguration m;

  v_2(DivConfiguration m) {
    this.m = m;
  }

  public static v_2 a(DivConfiguration m) {
    return new v_2(m);
  }

  @Override
  public x0_2 get() {
    return m.f();
  }
}
