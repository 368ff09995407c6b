// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.view2;

import dagger.internal.Factory;

public final class e0_2 implements Factory<d0_2> {
  public static e0_2 a() {
    return new e0_2();
  }

  @Override
  public d0_2 get() {
    return new com.yandex.div.core.view2.d0_2();
  }
}
