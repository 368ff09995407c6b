// Stand-in for DivKit: Dagger factory of a configuration value.
package com.yandex.div.core;

import com.yandex.div.core.font.b_2;
import dagger.internal.Factory;

public final class s_2 implements Factory<b_2> {
  private final p_2 m;

  s_2(p_2 m) {
    this.m = m;
  }

  public static s_2 a(p_2 m) {
    return new s_2(m);
  }

  @Override
  public b_2 get() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(m.b());
  }
}
