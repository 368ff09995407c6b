// Stand-in for DivKit: Dagger factory of a configuration value.
package com.yandex.div.core;

import com.yandex.android.beacon.b_2;
import dagger.internal.Factory;

public final class o1_2 implements Factory<b_2> {
  private final DivKitConfiguration m;

  o1_2(DivKitConfiguration m) {
    this.m = m;
  }

  public static o1_2 a(DivKitConfiguration m) {
    return new o1_2(m);
  }

  @Override
  public b_2 get() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(m.a());
  }
}
