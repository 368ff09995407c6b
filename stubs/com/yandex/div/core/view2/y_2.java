// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.view2;

import dagger.internal.Factory;
import java.util.concurrent.ExecutorService;
import javax.inject.Provider;

public final class y_2 implements Factory<w_2> {
  private final Provider<com.yandex.div.core.j_2> a;
  private final Provider<ExecutorService> b;

  y_2(Provider<com.yandex.div.core.j_2> a, Provider<ExecutorService> b) {
    this.a = a; this.b = b;
  }

  public static y_2 a(Provider<com.yandex.div.core.j_2> a, Provider<ExecutorService> b) {
    return new y_2(a, b);
  }

  @Override
  public w_2 get() {
    return new com.yandex.div.core.view2.w_2(a.get(), b.get());
  }
}
