// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.view2;

import com.yandex.div.core.images.e_2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class u_2 implements Factory<r_2> {
  private final Provider<e_2> a;

  u_2(Provider<e_2> a) {
    this.a = a;
  }

  public static u_2 a(Provider<e_2> a) {
    return new u_2(a);
  }

  @Override
  public r_2 get() {
    return new com.yandex.div.core.view2.r_2(a.get());
  }
}
