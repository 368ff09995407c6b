/*
 * Dagger factory for DivImageBinder. Each get() resolves the view context, image loader,
 * visibility tracker and error collector from their providers and hands them to newInstance, which
 * calls the binder's constructor in the same order. The factory holds only the providers and keeps
 * no state of its own beyond them.
 */
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.images.ImageLoader;
import com.yandex.div.core.view2.DivVisibilityTracker;
import com.yandex.div.core.view2.errors.ErrorCollector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class DivImageFactory implements Factory<DivImageBinder> {

    @Override
    public DivImageBinder get() {
        // All four providers are asked on every call and a new binder results each time; sharing
        // of the dependencies themselves rests on how the providers are scoped.
        return newInstance(divViewProvider.get(),
                imageLoaderProvider.get(),
                divVisibilityProvider.get(),
                errorCollectorProvider.get());
    }

    private final Provider<DivViewContext> divViewProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<DivVisibilityTracker> divVisibilityProvider;
    private final Provider<ErrorCollector> errorCollectorProvider;

    public DivImageFactory(Provider<DivViewContext> divViewProvider, Provider<ImageLoader> imageLoaderProvider, Provider<DivVisibilityTracker> divVisibilityProvider, Provider<ErrorCollector> errorCollectorProvider) {
        this.divViewProvider = divViewProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.divVisibilityProvider = divVisibilityProvider;
        this.errorCollectorProvider = errorCollectorProvider;
    }

    /**
     * A plain wrapper over the constructor that stores the providers without calling them.
     */
    public static DivImageFactory create(Provider<DivViewContext> divViewProvider, Provider<ImageLoader> imageLoaderProvider, Provider<DivVisibilityTracker> divVisibilityProvider, Provider<ErrorCollector> errorCollectorProvider) {
        return new DivImageFactory(divViewProvider, imageLoaderProvider, divVisibilityProvider, errorCollectorProvider);
    }

    /**
     * Builds a binder from already-resolved dependencies; nothing is checked, so null arguments
     * pass straight to the constructor.
     */
    public static DivImageBinder newInstance(DivViewContext divViewProvider, ImageLoader imageLoaderProvider, DivVisibilityTracker divVisibilityProvider, ErrorCollector errorCollectorProvider) {
        return new DivImageBinder(divViewProvider, imageLoaderProvider, divVisibilityProvider, errorCollectorProvider);
    }


}
