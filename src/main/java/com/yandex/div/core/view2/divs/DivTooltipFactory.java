package com.yandex.div.core.view2.divs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a DivTooltipBinder from a view context and a DivStateController.
 */
@DaggerGenerated
public final class DivTooltipFactory implements Factory<DivTooltipBinder> {

    /**
     * Both providers are resolved on every call. The second yields a DivStateController.
     */
    @Override
    public DivTooltipBinder get() {
        return newInstance(divViewProvider.get(), stateBinderProvider.get());
    }

    private final Provider<DivViewContext> divViewProvider;
    private final Provider<DivStateController> stateBinderProvider;

    public DivTooltipFactory(Provider<DivViewContext> divViewProvider, Provider<DivStateController> stateBinderProvider) {
        this.divViewProvider = divViewProvider;
        this.stateBinderProvider = stateBinderProvider;
    }

    public static DivTooltipFactory create(Provider<DivViewContext> divViewProvider, Provider<DivStateController> stateBinderProvider) {
        return new DivTooltipFactory(divViewProvider, stateBinderProvider);
    }

    public static DivTooltipBinder newInstance(DivViewContext divViewProvider, DivStateController stateBinderProvider) {
        return new DivTooltipBinder(divViewProvider, stateBinderProvider);
    }


}
