/*
 * Dagger factory for DivTooltipBinder. Each get() resolves a view context and a DivStateController
 * and passes them to newInstance, which calls the binder's constructor.
 */
package com.yandex.div.core.view2.divs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class DivTooltipFactory implements Factory<DivTooltipBinder> {

    @Override
    public DivTooltipBinder get() {
        // This factory keeps no instance, so whether binders share a DivStateController depends on
        // how stateControllerProvider is scoped.
        return newInstance(divViewProvider.get(), stateControllerProvider.get());
    }

    private final Provider<DivViewContext> divViewProvider;
    private final Provider<DivStateController> stateControllerProvider;

    public DivTooltipFactory(Provider<DivViewContext> divViewProvider, Provider<DivStateController> stateControllerProvider) {
        this.divViewProvider = divViewProvider;
        this.stateControllerProvider = stateControllerProvider;
    }

    /**
     * Only stores the providers; none of them is called here.
     */
    public static DivTooltipFactory create(Provider<DivViewContext> divViewProvider, Provider<DivStateController> stateControllerProvider) {
        return new DivTooltipFactory(divViewProvider, stateControllerProvider);
    }

    public static DivTooltipBinder newInstance(DivViewContext divViewProvider, DivStateController stateControllerProvider) {
        return new DivTooltipBinder(divViewProvider, stateControllerProvider);
    }


}
