// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.dagger;

import android.content.Context;
import com.yandex.android.beacon.d_2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class y_2 implements Factory<d_2> {
  private final Provider<Context> a;
  private final Provider<com.yandex.android.beacon.b_2> b;

  y_2(Provider<Context> a, Provider<com.yandex.android.beacon.b_2> b) {
    this.a = a; this.b = b;
  }

  public static y_2 a(Provider<Context> a, Provider<com.yandex.android.beacon.b_2> b) {
    return new y_2(a, b);
  }

  @Override
  public d_2 get() {
    return new com.yandex.android.beacon.d_2(a.get(), b.get());
  }
}
