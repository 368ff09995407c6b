// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.view2;

import android.view.ContextThemeWrapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class a0_2 implements Factory<z_2> {
  private final Provider<ContextThemeWrapper> a;
  private final Provider<a1_2> b;

  a0_2(Provider<ContextThemeWrapper> a, Provider<a1_2> b) {
    this.a = a; this.b = b;
  }

  public static a0_2 a(Provider<ContextThemeWrapper> a, Provider<a1_2> b) {
    return new a0_2(a, b);
  }

  @Override
  public z_2 get() {
    return new com.yandex.div.core.view2.z_2(a.get(), b.get());
  }
}
