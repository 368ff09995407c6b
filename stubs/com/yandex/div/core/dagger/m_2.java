// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.dagger;

import com.yandex.div.core.view2.state.c_2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class m_2 implements Factory<com.yandex.div.core.view2.state.e_2> {
  private final Provider<Boolean> a;
  private final Provider<com.yandex.div.core.view2.state.a_2> b;
  private final Provider<c_2> c;

  m_2(Provider<Boolean> a, Provider<com.yandex.div.core.view2.state.a_2> b, Provider<c_2> c) {
    this.a = a; this.b = b; this.c = c;
  }

  public static m_2 a(Provider<Boolean> a, Provider<com.yandex.div.core.view2.state.a_2> b, Provider<c_2> c) {
    return new m_2(a, b, c);
  }

  @Override
  public com.yandex.div.core.view2.state.e_2 get() {
    return new com.yandex.div.core.view2.state.e_2(a.get(), b.get(), c.get());
  }
}
