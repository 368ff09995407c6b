// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.view2;

import com.yandex.div.core.DivVisibilityChangeListener;
import com.yandex.div.core.m_2;
import com.yandex.div.core.view2.divs.c_2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class d1_2 implements Factory<c1_2> {
  private final Provider<com.yandex.div.core.l_2> a;
  private final Provider<DivVisibilityChangeListener> b;
  private final Provider<m_2> c;
  private final Provider<c_2> d;

  d1_2(Provider<com.yandex.div.core.l_2> a, Provider<DivVisibilityChangeListener> b, Provider<m_2> c, Provider<c_2> d) {
    this.a = a; this.b = b; this.c = c; this.d = d;
  }

  public static d1_2 a(Provider<com.yandex.div.core.l_2> a, Provider<DivVisibilityChangeListener> b, Provider<m_2> c, Provider<c_2> d) {
    return new d1_2(a, b, c, d);
  }

  @Override
  public c1_2 get() {
    return new com.yandex.div.core.view2.c1_2(a.get(), b.get(), c.get(), d.get());
  }
}
