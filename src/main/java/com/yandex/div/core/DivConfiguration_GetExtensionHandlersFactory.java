/*
 * Provides the configuration's extension handlers through the Factory interface or the static
 * getExtensionHandlers. Each call asks the configuration again and checks the result.
 */
package com.yandex.div.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

import java.util.List;

/**
 * The list comes straight from the configuration. This factory neither copies nor caches it.
 */
@DaggerGenerated
public final class DivConfiguration_GetExtensionHandlersFactory implements Factory<List<? extends com.yandex.div.core.extension.ExtensionHandler>> {
  private final DivConfiguration module;

  public DivConfiguration_GetExtensionHandlersFactory(DivConfiguration module) {
    this.module = module;
  }

  public static DivConfiguration_GetExtensionHandlersFactory create(DivConfiguration module) {
    return new DivConfiguration_GetExtensionHandlersFactory(module);
  }

  public static List<? extends com.yandex.div.core.extension.ExtensionHandler> getExtensionHandlers(DivConfiguration module) {
    // A null list throws NullPointerException, while an empty list passes through unchanged.
    return Preconditions.checkNotNullFromProvides(module.getExtensionHandlers());
  }

  @Override
  public List<? extends com.yandex.div.core.extension.ExtensionHandler> get() {
    return getExtensionHandlers(module);
  }
}
