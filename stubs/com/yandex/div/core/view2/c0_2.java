// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.view2;

import com.yandex.div.core.font.b_2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class c0_2 implements Factory<b0_2> {
  private final Provider<b_2> a;
  private final Provider<b_2> b;

  c0_2(Provider<b_2> a, Provider<b_2> b) {
    this.a = a; this.b = b;
  }

  public static c0_2 a(Provider<b_2> a, Provider<b_2> b) {
    return new c0_2(a, b);
  }

  @Override
  public b0_2 get() {
    return new com.yandex.div.core.view2.b0_2(a.get(), b.get());
  }
}
