// Stand-in for DivKit: Dagger factory of a configuration value.
package com.yandex.div.core;

import dagger.internal.Factory;
import java.util.concurrent.ExecutorService;

public final class DivKitConfiguration_GetExecutorServiceFactory implements Factory<ExecutorService> {
  private final DivKitConfiguration module;

  DivKitConfiguration_GetExecutorServiceFactory(DivKitConfiguration module) {
    this.module = module;
  }

  public static DivKitConfiguration_GetExecutorServiceFactory create(DivKitConfiguration module) {
    return new DivKitConfiguration_GetExecutorServiceFactory(module);
  }

  @Override
  public ExecutorService get() {
    return getExecutorService(module);
  }

  public static ExecutorService getExecutorService(DivKitConfiguration module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.getExecutorService());
  }
}
