// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.dagger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class j_2 implements Factory<com.yandex.div.internal.viewpool.i_2> {
  private final Provider<Boolean> a;
  private final Provider<com.yandex.div.internal.viewpool.i_2.b_2> b;

  j_2(Provider<Boolean> a, Provider<com.yandex.div.internal.viewpool.i_2.b_2> b) {
    this.a = a; this.b = b;
  }

  public static j_2 a(Provider<Boolean> a, Provider<com.yandex.div.internal.viewpool.i_2.b_2> b) {
    return new j_2(a, b);
  }

  @Override
  public com.yandex.div.internal.viewpool.i_2 get() {
    return new com.yandex.div.internal.viewpool.i_2(a.get(), b.get());
  }
}
