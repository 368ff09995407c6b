// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.tooltip;

import com.yandex.div.core.q1_2;
import com.yandex.div.core.v1_2;
import com.yandex.div.core.view2.f1_2;
import com.yandex.div.core.view2.g_2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class i_2 implements Factory<f_2> {
  private final Provider<g_2> a;
  private final Provider<v1_2> b;
  private final Provider<f1_2> c;
  private final Provider<q1_2> d;

  i_2(Provider<g_2> a, Provider<v1_2> b, Provider<f1_2> c, Provider<q1_2> d) {
    this.a = a; this.b = b; this.c = c; this.d = d;
  }

  public static i_2 a(Provider<g_2> a, Provider<v1_2> b, Provider<f1_2> c, Provider<q1_2> d) {
    return new i_2(a, b, c, d);
  }

  @Override
  public f_2 get() {
    return new com.yandex.div.core.tooltip.f_2(a, b.get(), c.get(), d.get());
  }
}
