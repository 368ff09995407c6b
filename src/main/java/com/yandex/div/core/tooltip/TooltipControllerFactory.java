/*
 * Dagger factory for TooltipController that stores four providers. On each get() it resolves three
 * of them and passes the ViewCreator provider through unresolved, so the controller decides when,
 * and how often, to obtain a ViewCreator. create() and the constructor only store the providers.
 * newInstance builds a controller directly from already-resolved values.
 */
package com.yandex.div.core.tooltip;

import com.yandex.div.core.Div2Logger;
import com.yandex.div.core.DivVisibilityHandler2;
import com.yandex.div.core.view2.DivViewAdapter;
import com.yandex.div.core.view2.ViewCreator;

import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
public final class TooltipControllerFactory implements dagger.internal.Factory<TooltipController> {

    @Override
    public TooltipController get() {
        // Each call asks the visibility, adapter and logger providers afresh, so whether
        // controllers share those objects depends on how the providers are scoped.
        return newInstance(viewCreatorProvider, visibilityProvider.get(), divViewAdapterProvider.get(), div2LoggerProvider.get());
    }

    private final Provider<ViewCreator> viewCreatorProvider;
    private final Provider<DivVisibilityHandler2> visibilityProvider;
    private final Provider<DivViewAdapter> divViewAdapterProvider;
    private final Provider<Div2Logger> div2LoggerProvider;

    public TooltipControllerFactory(Provider<ViewCreator> viewCreatorProvider, Provider<DivVisibilityHandler2> visibilityProvider, Provider<DivViewAdapter> divViewAdapterProvider, Provider<Div2Logger> div2LoggerProvider) {
        this.viewCreatorProvider = viewCreatorProvider;
        this.visibilityProvider = visibilityProvider;
        this.divViewAdapterProvider = divViewAdapterProvider;
        this.div2LoggerProvider = div2LoggerProvider;
    }

    public static TooltipControllerFactory create(Provider<ViewCreator> viewCreatorProvider, Provider<DivVisibilityHandler2> visibilityProvider, Provider<DivViewAdapter> divViewAdapterProvider, Provider<Div2Logger> div2LoggerProvider) {
        return new TooltipControllerFactory(viewCreatorProvider, visibilityProvider, divViewAdapterProvider, div2LoggerProvider);
    }

    /**
     * The first argument stays a Provider; the other three are already-resolved instances, even
     * though their parameter names end in Provider.
     */
    public static TooltipController newInstance(Provider<ViewCreator> viewCreatorProvider, DivVisibilityHandler2 visibilityProvider, DivViewAdapter divViewAdapterProvider, Div2Logger div2LoggerProvider) {
        return new TooltipController(viewCreatorProvider, visibilityProvider, divViewAdapterProvider, div2LoggerProvider);
    }


}
