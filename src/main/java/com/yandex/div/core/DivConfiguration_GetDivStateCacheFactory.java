/*
 * Holds a single DivConfiguration and returns its state cache. getDivStateCache passes the value
 * through checkNotNullFromProvides, so a null fails at once with a NullPointerException instead of
 * reaching the caller.
 */
package com.yandex.div.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

/**
 * Dagger-style factory. get() consults the configuration on every call and keeps no value of its own.
 */
@DaggerGenerated
public final class DivConfiguration_GetDivStateCacheFactory implements Factory<com.yandex.div.state.a_2> {
  /**
   * Set once in the constructor and never replaced.
   */
  private final DivConfiguration module;

  public DivConfiguration_GetDivStateCacheFactory(DivConfiguration module) {
    this.module = module;
  }

  public static DivConfiguration_GetDivStateCacheFactory create(DivConfiguration module) {
    return new DivConfiguration_GetDivStateCacheFactory(module);
  }

  public static com.yandex.div.state.a_2 getDivStateCache(DivConfiguration module) {
    return Preconditions.checkNotNullFromProvides(module.getDivStateCache());
  }

  @Override
  public com.yandex.div.state.a_2 get() {
    return getDivStateCache(module);
  }
}
