// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.view2;

import dagger.internal.Factory;

public final class b1_2 implements Factory<a1_2> {
  public static b1_2 a() {
    return new b1_2();
  }

  @Override
  public a1_2 get() {
    return new com.yandex.div.core.view2.a1_2();
  }
}
