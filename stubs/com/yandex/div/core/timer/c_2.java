// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.timer;

import com.yandex.div.core.m_2;
import com.yandex.div.core.view2.errors.g_2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class c_2 implements Factory<b_2> {
  private final Provider<m_2> a;
  private final Provider<g_2> b;

  c_2(Provider<m_2> a, Provider<g_2> b) {
    this.a = a; this.b = b;
  }

  public static c_2 a(Provider<m_2> a, Provider<g_2> b) {
    return new c_2(a, b);
  }

  @Override
  public b_2 get() {
    return new com.yandex.div.core.timer.b_2(a.get(), b.get());
  }
}
