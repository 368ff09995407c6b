/*
 * Dagger factory for DivTextBinder. Each get() resolves a view context, a text binder helper, an
 * image loader and a Boolean flag, unboxes the flag, and passes all four to newInstance, which
 * calls the binder's constructor in that order.
 */
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.images.ImageLoader;
import com.yandex.div.core.view2.DivTextBinderHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class DivTextFactory implements Factory<DivTextBinder> {

    @Override
    public DivTextBinder get() {
        return newInstance(divViewProvider.get(),
                textBinderProvider.get(),
                imageLoaderProvider.get(),
                isEnabledProvider.get().booleanValue());
    }

    private final Provider<DivViewContext> divViewProvider;
    private final Provider<DivTextBinderHelper> textBinderProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<Boolean> isEnabledProvider;

    public DivTextFactory(Provider<DivViewContext> divViewProvider, Provider<DivTextBinderHelper> textBinderProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Boolean> isEnabledProvider) {
        this.divViewProvider = divViewProvider;
        this.textBinderProvider = textBinderProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.isEnabledProvider = isEnabledProvider;
    }

    /**
     * Mirrors the constructor and does not call any provider.
     */
    public static DivTextFactory create(Provider<DivViewContext> divViewProvider, Provider<DivTextBinderHelper> textBinderProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Boolean> isEnabledProvider) {
        return new DivTextFactory(divViewProvider, textBinderProvider, imageLoaderProvider, isEnabledProvider);
    }

    /**
     * Takes the flag already unboxed, so callers that bypass the providers must supply a
     * primitive.
     */
    public static DivTextBinder newInstance(DivViewContext divViewProvider, DivTextBinderHelper textBinderProvider, ImageLoader imageLoaderProvider, boolean isEnabledProvider) {
        return new DivTextBinder(divViewProvider, textBinderProvider, imageLoaderProvider, isEnabledProvider);
    }


}
