// Stand-in for DivKit: Dagger factory of a configuration value.
package com.yandex.div.core;

import com.yandex.div.internal.viewpool.i_2.b_2;
import dagger.internal.Factory;

public final class h0_2 implements Factory<b_2> {
  private final DivConfiguration m;

  h0_2(DivConfiguration m) {
    this.m = m;
  }

  public static h0_2 a(DivConfiguration m) {
    return new h0_2(m);
  }

  @Override
  public b_2 get() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(m.c());
  }
}
