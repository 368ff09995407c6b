// Stand-in for DivKit: Dagger factory of a configuration value.
package com.yandex.div.core;

import dagger.internal.Factory;

public final class v_2 implements Factory<x0_2> {
  private final p_2 m;

  v_2(p_2 m) {
    this.m = m;
  }

  public static v_2 a(p_2 m) {
    return new v_2(m);
  }

  @Override
  public x0_2 get() {
    return m.f();
  }
}
