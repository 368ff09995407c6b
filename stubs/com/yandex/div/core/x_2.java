// Stand-in for DivKit: Dagger factory of a configuration value.
package com.yandex.div.core;

public final class x_2 {
  public static b1_2 c(DivConfiguration m) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(m.i());
  }
}
