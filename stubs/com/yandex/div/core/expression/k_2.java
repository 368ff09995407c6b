// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.expression;

import com.yandex.div.core.expression.variables.d_2;
import com.yandex.div.core.l_2;
import com.yandex.div.core.m_2;
import com.yandex.div.core.view2.errors.g_2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class k_2 implements Factory<i_2> {
  private final Provider<d_2> a;
  private final Provider<m_2> b;
  private final Provider<g_2> c;
  private final Provider<l_2> d;

  k_2(Provider<d_2> a, Provider<m_2> b, Provider<g_2> c, Provider<l_2> d) {
    this.a = a; this.b = b; this.c = c; this.d = d;
  }

  public static k_2 a(Provider<d_2> a, Provider<m_2> b, Provider<g_2> c, Provider<l_2> d) {
    return new k_2(a, b, c, d);
  }

  @Override
  public i_2 get() {
    return new com.yandex.div.core.expression.i_2(a.get(), b.get(), c.get(), d.get());
  }
}
