// Stand-in for DivKit: Dagger factory of a configuration value.
package com.yandex.div.core;

import com.yandex.div.core.font.b_2;
import dagger.internal.Factory;

public final class g0_2 implements Factory<b_2> {
  private final DivConfiguration m;

  g0_2(DivConfiguration m) {
    this.m = m;
  }

  public static g0_2 a(DivConfiguration m) {
    return new g0_2(m);
  }

  @Override
  public b_2 get() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(m.a());
  }
}
