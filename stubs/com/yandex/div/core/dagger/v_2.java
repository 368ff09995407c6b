// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.dagger;

import com.yandex.div.histogram.reporter.c_2;
import com.yandex.div.histogram.s_2;
import dagger.internal.Factory;
import java.util.concurrent.ExecutorService;
import javax.inject.Provider;

public final class v_2 implements Factory<com.yandex.div.histogram.h_2> {
  private final Provider<s_2> a;
  private final Provider<c_2> b;
  private final Provider<ExecutorService> c;

  v_2(Provider<s_2> a, Provider<c_2> b, Provider<ExecutorService> c) {
    this.a = a; this.b = b; this.c = c;
  }

  public static v_2 a(Provider<s_2> a, Provider<c_2> b, Provider<ExecutorService> c) {
    return new v_2(a, b, c);
  }

  @Override
  public com.yandex.div.histogram.h_2 get() {
    return new com.yandex.div.histogram.h_2(a.get(), b.get(), c.get());
  }
}
