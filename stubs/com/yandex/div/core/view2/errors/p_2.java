// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.view2.errors;

import com.yandex.div.core.view2.l1_2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class p_2 implements Factory<n_2> {
  private final Provider<g_2> a;
  private final Provider<Boolean> b;
  private final Provider<l1_2> c;

  p_2(Provider<g_2> a, Provider<Boolean> b, Provider<l1_2> c) {
    this.a = a; this.b = b; this.c = c;
  }

  public static p_2 a(Provider<g_2> a, Provider<Boolean> b, Provider<l1_2> c) {
    return new p_2(a, b, c);
  }

  @Override
  public n_2 get() {
    return new com.yandex.div.core.view2.errors.n_2(a.get(), b.get(), c.get());
  }
}
