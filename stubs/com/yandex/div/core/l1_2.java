// Stand-in for DivKit: Dagger factory of a configuration value.
package com.yandex.div.core;

import dagger.internal.Factory;

public final class l1_2 implements Factory<com.yandex.div.histogram.s_2> {
  private final i1_2 m;

  l1_2(i1_2 m) {
    this.m = m;
  }

  public static l1_2 a(i1_2 m) {
    return new l1_2(m);
  }

  @Override
  public com.yandex.div.histogram.s_2 get() {
    return c(m);
  }

  public static com.yandex.div.histogram.s_2 c(i1_2 m) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(m.c());
  }
}
