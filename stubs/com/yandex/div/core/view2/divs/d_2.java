// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.view2.divs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class d_2 implements Factory<c_2> {
  private final Provider<com.yandex.android.beacon.d_2> a;
  private final Provider<Boolean> b;
  private final Provider<Boolean> c;

  d_2(Provider<com.yandex.android.beacon.d_2> a, Provider<Boolean> b, Provider<Boolean> c) {
    this.a = a; this.b = b; this.c = c;
  }

  public static d_2 a(Provider<com.yandex.android.beacon.d_2> a, Provider<Boolean> b, Provider<Boolean> c) {
    return new d_2(a, b, c);
  }

  @Override
  public c_2 get() {
    return new com.yandex.div.core.view2.divs.c_2(a.get(), b.get(), c.get());
  }
}
