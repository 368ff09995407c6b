// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.dagger;

import com.yandex.div.histogram.reporter.c_2;
import com.yandex.div.histogram.s_2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class w_2 implements Factory<c_2> {
  private final Provider<s_2> a;
  private final Provider<com.yandex.div.histogram.y_2> b;
  private final Provider<com.yandex.div.histogram.q_2> c;

  w_2(Provider<s_2> a, Provider<com.yandex.div.histogram.y_2> b, Provider<com.yandex.div.histogram.q_2> c) {
    this.a = a; this.b = b; this.c = c;
  }

  public static w_2 a(Provider<s_2> a, Provider<com.yandex.div.histogram.y_2> b, Provider<com.yandex.div.histogram.q_2> c) {
    return new w_2(a, b, c);
  }

  @Override
  public c_2 get() {
    return c(a.get(), b, c);
  }

  public static c_2 c(s_2 a, Provider<com.yandex.div.histogram.y_2> b, Provider<com.yandex.div.histogram.q_2> c) {
    return new com.yandex.div.histogram.reporter.c_2(a, b, c);
  }
}
