// Stand-in for DivKit: Dagger factory of a configuration value.
package com.yandex.div.core;

import com.yandex.div.core.font.b_2;
import dagger.internal.Factory;

public final class s_2 implements Factory<b_2> {
  private final DivConfiguration m;

  s_2(DivConfiguration m) {
    this.m = m;
  }

  public static s_2 a(DivConfiguration m) {
    return new s_2(m);
  }

  @Override
  public b_2 get() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(m.b());
  }
}
