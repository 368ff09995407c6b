// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.downloader;

import com.yandex.div.core.view2.g_2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class l_2 implements Factory<k_2> {
  private final Provider<h_2> a;
  private final Provider<g_2> b;

  l_2(Provider<h_2> a, Provider<g_2> b) {
    this.a = a; this.b = b;
  }

  public static l_2 a(Provider<h_2> a, Provider<g_2> b) {
    return new l_2(a, b);
  }

  @Override
  public k_2 get() {
    return new com.yandex.div.core.downloader.k_2(a.get(), b);
  }
}
