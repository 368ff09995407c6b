// Stand-in for DivKit: Dagger factory of a configuration value.
package com.yandex.div.core;

import com.yandex.div.histogram.c_2;
import dagger.internal.Factory;

public final class j1_2 implements Factory<c_2> {
  private final i1_2 m;

  j1_2(i1_2 m) {
    this.m = m;
  }

  public static j1_2 b(i1_2 m) {
    return new j1_2(m);
  }

  @Override
  public c_2 get() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(m.e());
  }
}
