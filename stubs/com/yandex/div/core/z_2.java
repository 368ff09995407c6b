// Stand-in for DivKit: Dagger factory of a configuration value.
package com.yandex.div.core;

import com.yandex.div.core.player.d_2;

public final class z_2 {
  public static d_2 c(DivConfiguration m) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(m.o());
  }
}
