// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.dagger;

import com.yandex.div.histogram.reporter.c_2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class p_2 implements Factory<com.yandex.div.histogram.reporter.a_2> {
  private final Provider<c_2> a;

  p_2(Provider<c_2> a) {
    this.a = a;
  }

  public static p_2 a(Provider<c_2> a) {
    return new p_2(a);
  }

  @Override
  public com.yandex.div.histogram.reporter.a_2 get() {
    return new com.yandex.div.histogram.reporter.a_2(a.get());
  }
}
