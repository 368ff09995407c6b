// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.view2.divs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class z_2 implements Factory<y_2> {
  private final Provider<j_2> a;

  z_2(Provider<j_2> a) {
    this.a = a;
  }

  public static z_2 a(Provider<j_2> a) {
    return new z_2(a);
  }

  @Override
  public y_2 get() {
    return new com.yandex.div.core.view2.divs.y_2(a.get());
  }
}
