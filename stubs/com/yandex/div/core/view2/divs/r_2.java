// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.tooltip.f_2;
import com.yandex.div.core.view2.k_2;
import dagger.internal.Factory;
import com.yandex.div.core.extension.ExtensionController;
import javax.inject.Provider;

public final class r_2 implements Factory<q_2> {
  private final Provider<n_2> a;
  private final Provider<f_2> b;
  private final Provider<ExtensionController> c;
  private final Provider<y_2> d;
  private final Provider<k_2> e;

  r_2(Provider<n_2> a, Provider<f_2> b, Provider<ExtensionController> c, Provider<y_2> d, Provider<k_2> e) {
    this.a = a; this.b = b; this.c = c; this.d = d; this.e = e;
  }

  public static r_2 a(Provider<n_2> a, Provider<f_2> b, Provider<ExtensionController> c, Provider<y_2> d, Provider<k_2> e) {
    return new r_2(a, b, c, d, e);
  }

  @Override
  public q_2 get() {
    return new com.yandex.div.core.view2.divs.q_2(a.get(), b.get(), c.get(), d.get(), e.get());
  }
}
