// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.view2.divs;

import dagger.internal.Factory;

public final class k1_2 implements Factory<j1_2> {
  public static k1_2 a() {
    return new k1_2();
  }

  @Override
  public j1_2 get() {
    return new com.yandex.div.core.view2.divs.j1_2();
  }
}
