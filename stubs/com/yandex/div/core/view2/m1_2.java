// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.view2;

import dagger.internal.Factory;

public final class m1_2 implements Factory<l1_2> {
  public static m1_2 a() {
    return new m1_2();
  }

  @Override
  public l1_2 get() {
    return new com.yandex.div.core.view2.l1_2();
  }
}
