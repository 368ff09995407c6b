// Stand-in for DivKit: Dagger factory of a configuration value.
package com.yandex.div.core;

import com.yandex.div.core.downloader.f_2;

public final class y_2 {
  public static f_2 c(DivConfiguration m) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(m.j());
  }
}
