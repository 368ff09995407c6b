// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.dagger;

import com.yandex.div.core.q1_2;
import com.yandex.div.core.view2.r_2;
import com.yandex.div.core.x0_2;
import dagger.internal.Factory;
import com.yandex.div.core.extension.ExtensionController;
import javax.inject.Provider;

public final class e_2 implements Factory<q1_2> {
  private final Provider<r_2> a;
  private final Provider<x0_2> b;
  private final Provider<ExtensionController> c;

  e_2(Provider<r_2> a, Provider<x0_2> b, Provider<ExtensionController> c) {
    this.a = a; this.b = b; this.c = c;
  }

  public static e_2 a(Provider<r_2> a, Provider<x0_2> b, Provider<ExtensionController> c) {
    return new e_2(a, b, c);
  }

  @Override
  public q1_2 get() {
    return new com.yandex.div.core.q1_2(a.get(), b.get(), c.get());
  }
}
