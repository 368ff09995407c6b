package com.yandex.div.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

/**
 * Holds only the component reference, and each get() performs a fresh lookup through it.
 */
@DaggerGenerated
public final class f0_2 implements Factory<v1_2> {
  private final p_2 a;

  public f0_2(p_2 component) {
    this.a = component;
  }

  public static f0_2 a(p_2 component) {
    return new f0_2(component);
  }

  public static v1_2 c(p_2 component) {
    return Preconditions.checkNotNullFromProvides(component.q());
  }

  @Override
  public v1_2 get() {
    return c(a);
  }
}
