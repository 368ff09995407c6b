package com.yandex.div.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

/**
 * a(component) only wraps the component. No lookup happens until get() or c runs.
 */
@DaggerGenerated
public final class e0_2 implements Factory<com.yandex.div.core.images.e_2> {
  private final p_2 a;

  public e0_2(p_2 component) {
    this.a = component;
  }

  public static e0_2 a(p_2 component) {
    return new e0_2(component);
  }

  public static com.yandex.div.core.images.e_2 c(p_2 component) {
    return Preconditions.checkNotNullFromProvides(component.p());
  }

  @Override
  public com.yandex.div.core.images.e_2 get() {
    return c(a);
  }
}
