// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.dagger;

import android.content.Context;
import android.view.ContextThemeWrapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class h_2 implements Factory<Context> {
  private final Provider<ContextThemeWrapper> a;
  private final Provider<Integer> b;
  private final Provider<Boolean> c;

  h_2(Provider<ContextThemeWrapper> a, Provider<Integer> b, Provider<Boolean> c) {
    this.a = a; this.b = b; this.c = c;
  }

  public static h_2 a(Provider<ContextThemeWrapper> a, Provider<Integer> b, Provider<Boolean> c) {
    return new h_2(a, b, c);
  }

  @Override
  public Context get() {
    return new android.view.ContextThemeWrapper(a.get(), b.get());
  }
}
