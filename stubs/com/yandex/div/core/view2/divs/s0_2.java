// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.view2.b0_2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class s0_2 implements Factory<r0_2> {
  private final Provider<q_2> a;
  private final Provider<b0_2> b;
  private final Provider<com.yandex.div.core.expression.variables.g_2> c;
  private final Provider<com.yandex.div.core.view2.errors.g_2> d;

  s0_2(Provider<q_2> a, Provider<b0_2> b, Provider<com.yandex.div.core.expression.variables.g_2> c, Provider<com.yandex.div.core.view2.errors.g_2> d) {
    this.a = a; this.b = b; this.c = c; this.d = d;
  }

  public static s0_2 a(Provider<q_2> a, Provider<b0_2> b, Provider<com.yandex.div.core.expression.variables.g_2> c, Provider<com.yandex.div.core.view2.errors.g_2> d) {
    return new s0_2(a, b, c, d);
  }

  @Override
  public r0_2 get() {
    return new com.yandex.div.core.view2.divs.r0_2(a.get(), b.get(), c.get(), d.get());
  }
}
