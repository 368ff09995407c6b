// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.images.e_2;
import com.yandex.div.core.view2.b0_2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class f1_2 implements Factory<d1_2> {
  private final Provider<q_2> a;
  private final Provider<b0_2> b;
  private final Provider<e_2> c;
  private final Provider<Boolean> d;

  f1_2(Provider<q_2> a, Provider<b0_2> b, Provider<e_2> c, Provider<Boolean> d) {
    this.a = a; this.b = b; this.c = c; this.d = d;
  }

  public static f1_2 a(Provider<q_2> a, Provider<b0_2> b, Provider<e_2> c, Provider<Boolean> d) {
    return new f1_2(a, b, c, d);
  }

  @Override
  public d1_2 get() {
    return new com.yandex.div.core.view2.divs.d1_2(a.get(), b.get(), c.get(), d.get());
  }
}
