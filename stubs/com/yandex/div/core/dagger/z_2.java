// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.dagger;

import com.yandex.div.histogram.c_2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class z_2 implements Factory<com.yandex.div.internal.viewpool.f_2> {
  private final Provider<c_2> a;

  z_2(Provider<c_2> a) {
    this.a = a;
  }

  public static z_2 a(Provider<c_2> a) {
    return new z_2(a);
  }

  @Override
  public com.yandex.div.internal.viewpool.f_2 get() {
    return new com.yandex.div.internal.viewpool.f_2(a.get());
  }
}
