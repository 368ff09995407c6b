// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.state;

import com.yandex.div.state.a_2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class f_2 implements Factory<e_2> {
  private final Provider<a_2> a;
  private final Provider<o_2> b;

  f_2(Provider<a_2> a, Provider<o_2> b) {
    this.a = a; this.b = b;
  }

  public static f_2 a(Provider<a_2> a, Provider<o_2> b) {
    return new f_2(a, b);
  }

  @Override
  public e_2 get() {
    return new com.yandex.div.core.state.e_2(a.get(), b.get());
  }
}
