// Stand-in for DivKit: Dagger factory of a configuration value.
package com.yandex.div.core;

import dagger.internal.Factory;

public final class DivConfiguration_GetDivCustomViewFactoryFactory implements Factory<DivCustomViewFactory> {
  private final DivConfiguration module;

  DivConfiguration_GetDivCustomViewFactoryFactory(DivConfiguration module) {
    this.module = module;
  }

  public static DivConfiguration_GetDivCustomViewFactoryFactory create(DivConfiguration module) {
    return new DivConfiguration_GetDivCustomViewFactoryFactory(module);
  }

  @Override
  public DivCustomViewFactory get() {
    return getDivCustomViewFactory(module);
  }

  public static DivCustomViewFactory getDivCustomViewFactory(DivConfiguration module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.getDivCustomViewFactory());
  }
}
