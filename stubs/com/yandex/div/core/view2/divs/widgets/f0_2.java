// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.view2.divs.widgets;

import com.yandex.div.core.view2.j_2;
import com.yandex.div.core.x0_2;
import dagger.internal.Factory;
import com.yandex.div.core.extension.ExtensionController;
import javax.inject.Provider;

public final class f0_2 implements Factory<e0_2> {
  private final Provider<j_2> a;
  private final Provider<x0_2> b;
  private final Provider<ExtensionController> c;

  f0_2(Provider<j_2> a, Provider<x0_2> b, Provider<ExtensionController> c) {
    this.a = a; this.b = b; this.c = c;
  }

  public static f0_2 a(Provider<j_2> a, Provider<x0_2> b, Provider<ExtensionController> c) {
    return new f0_2(a, b, c);
  }

  @Override
  public e0_2 get() {
    return new com.yandex.div.core.view2.divs.widgets.e0_2(a.get(), b.get(), c.get());
  }
}
