// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.view2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class g1_2 implements Factory<f1_2> {
  private final Provider<n1_2> a;
  private final Provider<c1_2> b;

  g1_2(Provider<n1_2> a, Provider<c1_2> b) {
    this.a = a; this.b = b;
  }

  public static g1_2 a(Provider<n1_2> a, Provider<c1_2> b) {
    return new g1_2(a, b);
  }

  @Override
  public f1_2 get() {
    return new com.yandex.div.core.view2.f1_2(a.get(), b.get());
  }
}
