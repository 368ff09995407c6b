// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.view2.state;

import com.yandex.div.core.view2.j_2;
import com.yandex.div.core.view2.n_2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class b_2 implements Factory<a_2> {
  private final Provider<j_2> a;
  private final Provider<n_2> b;

  b_2(Provider<j_2> a, Provider<n_2> b) {
    this.a = a; this.b = b;
  }

  public static b_2 a(Provider<j_2> a, Provider<n_2> b) {
    return new b_2(a, b);
  }

  @Override
  public a_2 get() {
    return new com.yandex.div.core.view2.state.a_2(a.get(), b);
  }
}
