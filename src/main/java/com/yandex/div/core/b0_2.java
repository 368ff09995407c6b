package com.yandex.div.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class b0_2 implements Factory<com.yandex.div.core.state.d_2> {
  private final DivConfiguration module;

  public b0_2(DivConfiguration module) {
    this.module = module;
  }

  public static b0_2 create(DivConfiguration module) {
    return new b0_2(module);
  }

  /**
   * This static form lets callers get the value from a configuration without first building a factory.
   */
  public static com.yandex.div.core.state.d_2 c(DivConfiguration module) {
    return Preconditions.checkNotNullFromProvides(module.l());
  }

  @Override
  public com.yandex.div.core.state.d_2 get() {
    return c(module);
  }
}
