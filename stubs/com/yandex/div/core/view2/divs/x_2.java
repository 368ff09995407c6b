// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.view2.divs;

import dagger.internal.Factory;
import com.yandex.div.core.extension.ExtensionController;
import javax.inject.Provider;

public final class x_2 implements Factory<w_2> {
  private final Provider<q_2> a;
  private final Provider<com.yandex.div.core.DivCustomViewFactory> b;
  private final Provider<com.yandex.div.core.x0_2> c;
  private final Provider<ExtensionController> d;

  x_2(Provider<q_2> a, Provider<com.yandex.div.core.DivCustomViewFactory> b, Provider<com.yandex.div.core.x0_2> c, Provider<ExtensionController> d) {
    this.a = a; this.b = b; this.c = c; this.d = d;
  }

  public static x_2 a(Provider<q_2> a, Provider<com.yandex.div.core.DivCustomViewFactory> b, Provider<com.yandex.div.core.x0_2> c, Provider<ExtensionController> d) {
    return new x_2(a, b, c, d);
  }

  @Override
  public w_2 get() {
    return new com.yandex.div.core.view2.divs.w_2(a.get(), b.get(), c.get(), d.get());
  }
}
