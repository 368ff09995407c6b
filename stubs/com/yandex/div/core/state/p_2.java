// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.state;

import dagger.internal.Factory;

public final class p_2 implements Factory<o_2> {
  public static p_2 a() {
    return new p_2();
  }

  @Override
  public o_2 get() {
    return new com.yandex.div.core.state.o_2();
  }
}
