/*
 * Dagger factory for DivVideoBinder with the same four kinds of dependency as DivImageFactory.
 * Each get() resolves a view context, image loader, visibility tracker and error collector and
 * hands them, in that order, to newInstance, which calls the binder's constructor.
 */
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.images.ImageLoader;
import com.yandex.div.core.view2.DivVisibilityTracker;
import com.yandex.div.core.view2.errors.ErrorCollector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class DivVideoFactory implements Factory<DivVideoBinder> {

    @Override
    public DivVideoBinder get() {
        // Each call creates a new binder; the factory keeps no instance, so any sharing follows
        // from how the providers are scoped.
        return newInstance(divViewProvider.get(), imageLoaderProvider.get(), visibilityProvider.get(), errorCollectorProvider.get());
    }

    private final Provider<DivViewContext> divViewProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<DivVisibilityTracker> visibilityProvider;
    private final Provider<ErrorCollector> errorCollectorProvider;

    public DivVideoFactory(Provider<DivViewContext> divViewProvider, Provider<ImageLoader> imageLoaderProvider, Provider<DivVisibilityTracker> visibilityProvider, Provider<ErrorCollector> errorCollectorProvider) {
        this.divViewProvider = divViewProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.visibilityProvider = visibilityProvider;
        this.errorCollectorProvider = errorCollectorProvider;
    }

    /**
     * Stores the providers without calling them, so building the factory cannot fail on a missing
     * dependency.
     */
    public static DivVideoFactory create(Provider<DivViewContext> divViewProvider, Provider<ImageLoader> imageLoaderProvider, Provider<DivVisibilityTracker> visibilityProvider, Provider<ErrorCollector> errorCollectorProvider) {
        return new DivVideoFactory(divViewProvider, imageLoaderProvider, visibilityProvider, errorCollectorProvider);
    }

    /**
     * Lets a caller that holds resolved dependencies build a binder without a factory.
     */
    public static DivVideoBinder newInstance(DivViewContext divViewProvider, ImageLoader imageLoaderProvider, DivVisibilityTracker visibilityProvider, ErrorCollector errorCollectorProvider) {
        return new DivVideoBinder(divViewProvider, imageLoaderProvider, visibilityProvider, errorCollectorProvider);
    }


}
