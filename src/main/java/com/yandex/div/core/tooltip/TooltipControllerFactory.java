package com.yandex.div.core.tooltip;

import com.yandex.div.core.Div2Logger;
import com.yandex.div.core.DivVisibilityHandler2;
import com.yandex.div.core.view2.DivViewAdapter;
import com.yandex.div.core.view2.ViewCreator;

import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

/**
 * Builds a TooltipController from four providers; create() only stores them.
 */
@DaggerGenerated
public final class TooltipControllerFactory implements dagger.internal.Factory<TooltipController> {

    /**
     * The ViewCreator provider goes on unresolved, so the controller decides when to obtain a
     * ViewCreator; the other three are resolved on every call.
     */
    @Override
    public TooltipController get() {
        return newInstance(divViewProvider, visibilityProvider.get(), pagerProvider.get(), viewportProvider.get());
    }

    private final Provider<ViewCreator> divViewProvider;
    private final Provider<DivVisibilityHandler2> visibilityProvider;
    private final Provider<DivViewAdapter> pagerProvider;
    private final Provider<Div2Logger> viewportProvider;

    public TooltipControllerFactory(Provider<ViewCreator> divViewProvider, Provider<DivVisibilityHandler2> visibilityProvider, Provider<DivViewAdapter> pagerProvider, Provider<Div2Logger> viewportProvider) {
        this.divViewProvider = divViewProvider;
        this.visibilityProvider = visibilityProvider;
        this.pagerProvider = pagerProvider;
        this.viewportProvider = viewportProvider;
    }

    public static TooltipControllerFactory create(Provider<ViewCreator> divViewProvider, Provider<DivVisibilityHandler2> visibilityProvider, Provider<DivViewAdapter> pagerProvider, Provider<Div2Logger> viewportProvider) {
        return new TooltipControllerFactory(divViewProvider, visibilityProvider, pagerProvider, viewportProvider);
    }

    /**
     * The first argument is a Provider, unlike the others, so pass the provider itself rather than
     * its value.
     */
    public static TooltipController newInstance(Provider<ViewCreator> divViewProvider, DivVisibilityHandler2 visibilityProvider, DivViewAdapter pagerProvider, Div2Logger viewportProvider) {
        return new TooltipController(divViewProvider, visibilityProvider, pagerProvider, viewportProvider);
    }


}
