// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.expression.variables.e_2;
import com.yandex.div.core.font.b_2;
import com.yandex.div.core.l_2;
import com.yandex.div.core.view2.errors.g_2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class x0_2 implements Factory<v0_2> {
  private final Provider<q_2> a;
  private final Provider<l_2> b;
  private final Provider<b_2> c;
  private final Provider<e_2> d;
  private final Provider<g_2> e;
  private final Provider<Boolean> f;

  x0_2(Provider<q_2> a, Provider<l_2> b, Provider<b_2> c, Provider<e_2> d, Provider<g_2> e, Provider<Boolean> f) {
    this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f;
  }

  public static x0_2 a(Provider<q_2> a, Provider<l_2> b, Provider<b_2> c, Provider<e_2> d, Provider<g_2> e, Provider<Boolean> f) {
    return new x0_2(a, b, c, d, e, f);
  }

  @Override
  public v0_2 get() {
    return new com.yandex.div.core.view2.divs.v0_2(a.get(), b.get(), c.get(), d.get(), e.get(), f.get());
  }
}
