// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.expression.variables;

import com.yandex.div.core.expression.i_2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class h_2 implements Factory<com.yandex.div.core.expression.variables.g_2> {
  private final Provider<com.yandex.div.core.view2.errors.g_2> a;
  private final Provider<i_2> b;

  h_2(Provider<com.yandex.div.core.view2.errors.g_2> a, Provider<i_2> b) {
    this.a = a; this.b = b;
  }

  public static h_2 a(Provider<com.yandex.div.core.view2.errors.g_2> a, Provider<i_2> b) {
    return new h_2(a, b);
  }

  @Override
  public com.yandex.div.core.expression.variables.g_2 get() {
    return new com.yandex.div.core.expression.variables.g_2(a.get(), b.get());
  }
}
