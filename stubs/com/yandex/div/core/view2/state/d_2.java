// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.view2.state;

import com.yandex.div.core.view2.j_2;
import com.yandex.div.core.view2.n_2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class d_2 implements Factory<c_2> {
  private final Provider<j_2> a;
  private final Provider<n_2> b;

  d_2(Provider<j_2> a, Provider<n_2> b) {
    this.a = a; this.b = b;
  }

  public static d_2 a(Provider<j_2> a, Provider<n_2> b) {
    return new d_2(a, b);
  }

  @Override
  public c_2 get() {
    return new com.yandex.div.core.view2.state.c_2(a.get(), b);
  }
}
