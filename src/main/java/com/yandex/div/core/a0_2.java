package com.yandex.div.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

/**
 * Dagger-style factory. get() consults the component on every call and keeps no value of its own.
 */
@DaggerGenerated
public final class a0_2 implements Factory<com.yandex.div.state.a_2> {
  private final p_2 a;

  public a0_2(p_2 component) {
    this.a = component;
  }

  public static a0_2 a(p_2 component) {
    return new a0_2(component);
  }

  public static com.yandex.div.state.a_2 c(p_2 component) {
    return Preconditions.checkNotNullFromProvides(component.k());
  }

  @Override
  public com.yandex.div.state.a_2 get() {
    return c(a);
  }
}
