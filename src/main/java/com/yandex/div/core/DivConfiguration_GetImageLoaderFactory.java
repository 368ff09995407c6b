/*
 * Supplies the configuration's image loader through get or the static getImageLoader. Both paths
 * run the same non-null check on each call.
 */
package com.yandex.div.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

/**
 * create(module) only wraps the configuration. No lookup happens until get() or getImageLoader runs.
 */
@DaggerGenerated
public final class DivConfiguration_GetImageLoaderFactory implements Factory<com.yandex.div.core.images.e_2> {
  private final DivConfiguration module;

  public DivConfiguration_GetImageLoaderFactory(DivConfiguration module) {
    this.module = module;
  }

  public static DivConfiguration_GetImageLoaderFactory create(DivConfiguration module) {
    return new DivConfiguration_GetImageLoaderFactory(module);
  }

  public static com.yandex.div.core.images.e_2 getImageLoader(DivConfiguration module) {
    // Throws NullPointerException when the configuration's getImageLoader returns null.
    return Preconditions.checkNotNullFromProvides(module.getImageLoader());
  }

  @Override
  public com.yandex.div.core.images.e_2 get() {
    return getImageLoader(module);
  }
}
