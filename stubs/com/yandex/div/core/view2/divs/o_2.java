// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.images.e_2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class o_2 implements Factory<n_2> {
  private final Provider<e_2> a;

  o_2(Provider<e_2> a) {
    this.a = a;
  }

  public static o_2 a(Provider<e_2> a) {
    return new o_2(a);
  }

  @Override
  public n_2 get() {
    return new com.yandex.div.core.view2.divs.n_2(a.get());
  }
}
