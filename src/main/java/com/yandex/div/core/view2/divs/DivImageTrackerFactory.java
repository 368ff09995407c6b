/*
 * Dagger factory for DivImageTracker with a single dependency: each get() resolves the ImageLoader
 * provider and passes the loader to newInstance, which yields a new tracker per call.
 */
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.images.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class DivImageTrackerFactory implements Factory<DivImageTracker> {

    @Override
    public DivImageTracker get() {
        return newInstance(imageLoaderProvider.get());
    }

    private final Provider<ImageLoader> imageLoaderProvider;

    public DivImageTrackerFactory(Provider<ImageLoader> imageLoaderProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static DivImageTrackerFactory create(Provider<ImageLoader> imageLoaderProvider) {
        return new DivImageTrackerFactory(imageLoaderProvider);
    }

    /**
     * Bypasses the provider for callers that already hold an ImageLoader.
     */
    public static DivImageTracker newInstance(ImageLoader imageLoaderProvider) {
        return new DivImageTracker(imageLoaderProvider);
    }


}
