// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.l_2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class m_2 implements Factory<j_2> {
  private final Provider<com.yandex.div.core.m_2> a;
  private final Provider<l_2> b;
  private final Provider<c_2> c;
  private final Provider<Boolean> d;
  private final Provider<Boolean> e;
  private final Provider<Boolean> f;

  m_2(Provider<com.yandex.div.core.m_2> a, Provider<l_2> b, Provider<c_2> c, Provider<Boolean> d, Provider<Boolean> e, Provider<Boolean> f) {
    this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f;
  }

  public static m_2 a(Provider<com.yandex.div.core.m_2> a, Provider<l_2> b, Provider<c_2> c, Provider<Boolean> d, Provider<Boolean> e, Provider<Boolean> f) {
    return new m_2(a, b, c, d, e, f);
  }

  @Override
  public j_2 get() {
    return new com.yandex.div.core.view2.divs.j_2(a.get(), b.get(), c.get(), d.get(), e.get(), f.get());
  }
}
