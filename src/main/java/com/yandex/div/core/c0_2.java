package com.yandex.div.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

/**
 * Each get() delegates to the static c, so both paths return the same component result.
 */
@DaggerGenerated
public final class c0_2 implements Factory<DivVisibilityChangeListener> {
  private final p_2 a;

  public c0_2(p_2 component) {
    this.a = component;
  }

  public static c0_2 a(p_2 component) {
    return new c0_2(component);
  }

  public static DivVisibilityChangeListener c(p_2 component) {
    return Preconditions.checkNotNullFromProvides(component.m());
  }

  @Override
  public DivVisibilityChangeListener get() {
    return c(a);
  }
}
