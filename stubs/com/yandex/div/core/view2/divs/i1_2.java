// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.expression.variables.e_2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class i1_2 implements Factory<g1_2> {
  private final Provider<q_2> a;
  private final Provider<e_2> b;
  private final Provider<com.yandex.div.core.m_2> c;

  i1_2(Provider<q_2> a, Provider<e_2> b, Provider<com.yandex.div.core.m_2> c) {
    this.a = a; this.b = b; this.c = c;
  }

  public static i1_2 a(Provider<q_2> a, Provider<e_2> b, Provider<com.yandex.div.core.m_2> c) {
    return new i1_2(a, b, c);
  }

  @Override
  public g1_2 get() {
    return new com.yandex.div.core.view2.divs.g1_2(a.get(), b.get(), c.get());
  }
}
