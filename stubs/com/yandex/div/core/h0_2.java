// Stand-in for DivKit: Dagger factory of a configuration value.
package com.yandex.div.core;

import com.yandex.div.internal.viewpool.i_2.b_2;
import dagger.internal.Factory;

public final class h0_2 implements Factory<b_2> {
  private final p_2 m;

  h0_2(p_2 m) {
    this.m = m;
  }

  public static h0_2 a(p_2 m) {
    return new h0_2(m);
  }

  @Override
  public b_2 get() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(m.c());
  }
}
