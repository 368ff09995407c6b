/*
 * Adapts one DivConfiguration to Factory<DivVisibilityChangeListener>. create only stores the
 * configuration; the listener is requested later, when it is needed, through the static method or
 * get.
 */
package com.yandex.div.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

/**
 * Each get() delegates to the static getDivVisibilityChangeListener, so both paths return the same
 * configuration result.
 */
@DaggerGenerated
public final class DivConfiguration_GetDivVisibilityChangeListenerFactory implements Factory<DivVisibilityChangeListener> {
  private final DivConfiguration module;

  public DivConfiguration_GetDivVisibilityChangeListenerFactory(DivConfiguration module) {
    this.module = module;
  }

  public static DivConfiguration_GetDivVisibilityChangeListenerFactory create(DivConfiguration module) {
    return new DivConfiguration_GetDivVisibilityChangeListenerFactory(module);
  }

  public static DivVisibilityChangeListener getDivVisibilityChangeListener(DivConfiguration module) {
    // A null from the configuration throws NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.getDivVisibilityChangeListener());
  }

  @Override
  public DivVisibilityChangeListener get() {
    return getDivVisibilityChangeListener(module);
  }
}
