// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.view2.errors;

import dagger.internal.Factory;

public final class h_2 implements Factory<g_2> {
  public static h_2 a() {
    return new h_2();
  }

  @Override
  public g_2 get() {
    return new com.yandex.div.core.view2.errors.g_2();
  }
}
