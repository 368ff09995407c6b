// Stand-in for DivKit: Dagger factory of a configuration value.
package com.yandex.div.core;

public final class m1_2 {
  public static com.yandex.div.histogram.x_2 c(DivKitConfiguration m) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(m.f());
  }
}
