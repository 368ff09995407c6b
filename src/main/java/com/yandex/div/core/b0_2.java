package com.yandex.div.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class b0_2 implements Factory<com.yandex.div.core.state.d_2> {
  private final p_2 a;

  public b0_2(p_2 component) {
    this.a = component;
  }

  public static b0_2 a(p_2 component) {
    return new b0_2(component);
  }

  /**
   * This static form lets callers get the value from a component without first building a factory.
   */
  public static com.yandex.div.core.state.d_2 c(p_2 component) {
    return Preconditions.checkNotNullFromProvides(component.l());
  }

  @Override
  public com.yandex.div.core.state.d_2 get() {
    return c(a);
  }
}
