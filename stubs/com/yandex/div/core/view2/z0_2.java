// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.view2;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class z0_2 implements Factory<y0_2> {
  private final Provider<Context> a;
  private final Provider<com.yandex.div.internal.viewpool.h_2> b;
  private final Provider<d0_2> c;

  z0_2(Provider<Context> a, Provider<com.yandex.div.internal.viewpool.h_2> b, Provider<d0_2> c) {
    this.a = a; this.b = b; this.c = c;
  }

  public static z0_2 a(Provider<Context> a, Provider<com.yandex.div.internal.viewpool.h_2> b, Provider<d0_2> c) {
    return new z0_2(a, b, c);
  }

  @Override
  public y0_2 get() {
    return new com.yandex.div.core.view2.y0_2(a.get(), b.get(), c.get());
  }
}
