// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.dagger;

import com.yandex.div.internal.widget.tabs.u_2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class g_2 implements Factory<u_2> {
  private final Provider<com.yandex.div.core.font.b_2> a;

  g_2(Provider<com.yandex.div.core.font.b_2> a) {
    this.a = a;
  }

  public static g_2 a(Provider<com.yandex.div.core.font.b_2> a) {
    return new g_2(a);
  }

  @Override
  public u_2 get() {
    return new com.yandex.div.internal.widget.tabs.u_2(a.get());
  }
}
