// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.dagger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class i_2 implements Factory<com.yandex.div.internal.viewpool.h_2> {
  private final Provider<Boolean> a;
  private final Provider<com.yandex.div.internal.viewpool.i_2> b;
  private final Provider<com.yandex.div.internal.viewpool.f_2> c;

  i_2(Provider<Boolean> a, Provider<com.yandex.div.internal.viewpool.i_2> b, Provider<com.yandex.div.internal.viewpool.f_2> c) {
    this.a = a; this.b = b; this.c = c;
  }

  public static i_2 a(Provider<Boolean> a, Provider<com.yandex.div.internal.viewpool.i_2> b, Provider<com.yandex.div.internal.viewpool.f_2> c) {
    return new i_2(a, b, c);
  }

  @Override
  public com.yandex.div.internal.viewpool.h_2 get() {
    return new com.yandex.div.internal.viewpool.h_2(a.get(), b.get(), c.get());
  }
}
