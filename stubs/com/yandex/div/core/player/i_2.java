// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.player;

import dagger.internal.Factory;

public final class i_2 implements Factory<h_2> {
  public static i_2 a() {
    return new i_2();
  }

  @Override
  public h_2 get() {
    return new com.yandex.div.core.player.h_2();
  }
}
