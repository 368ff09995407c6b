// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.view2;

import dagger.internal.Factory;

public final class o1_2 implements Factory<n1_2> {
  public static o1_2 a() {
    return new o1_2();
  }

  @Override
  public n1_2 get() {
    return new com.yandex.div.core.view2.n1_2();
  }
}
