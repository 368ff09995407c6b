// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.view2.state;

import com.yandex.div.core.view2.j_2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class g_2 implements Factory<f_2> {
  private final Provider<j_2> a;

  g_2(Provider<j_2> a) {
    this.a = a;
  }

  public static g_2 a(Provider<j_2> a) {
    return new g_2(a);
  }

  @Override
  public f_2 get() {
    return new com.yandex.div.core.view2.state.f_2(a.get());
  }
}
