// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.view2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class l_2 implements Factory<k_2> {
  private final Provider<Boolean> a;

  l_2(Provider<Boolean> a) {
    this.a = a;
  }

  public static l_2 a(Provider<Boolean> a) {
    return new l_2(a);
  }

  @Override
  public k_2 get() {
    return new com.yandex.div.core.view2.k_2(a.get());
  }
}
