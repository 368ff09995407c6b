package com.yandex.div.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

/**
 * Holds only the configuration reference, and each get() performs a fresh lookup through it.
 */
@DaggerGenerated
public final class f0_2 implements Factory<v1_2> {
  private final DivConfiguration module;

  public f0_2(DivConfiguration module) {
    this.module = module;
  }

  public static f0_2 create(DivConfiguration module) {
    return new f0_2(module);
  }

  public static v1_2 c(DivConfiguration module) {
    return Preconditions.checkNotNullFromProvides(module.q());
  }

  @Override
  public v1_2 get() {
    return c(module);
  }
}
