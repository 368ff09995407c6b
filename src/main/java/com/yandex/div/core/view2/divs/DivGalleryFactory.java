/*
 * Dagger factory for DivGalleryBinder that resolves all four of its providers on each get() and
 * passes the values, in order, to newInstance, which calls the binder's constructor. Nothing is
 * cached in the factory, so whether two binders share a text binder helper, variable provider or
 * error collector depends entirely on the scoping of the providers given to create().
 */
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.expression.variables.VariableProvider;
import com.yandex.div.core.view2.DivTextBinderHelper;
import com.yandex.div.core.view2.errors.ErrorCollector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class DivGalleryFactory implements Factory<DivGalleryBinder> {

    @Override
    public DivGalleryBinder get() {
        // Each call produces a new DivGalleryBinder; any provider that throws stops the build
        // before the constructor runs.
        return newInstance(divViewProvider.get(), textBinderProvider.get(), variableProvider.get(), errorCollectorProvider.get());
    }

    private final Provider<DivViewContext> divViewProvider;
    private final Provider<DivTextBinderHelper> textBinderProvider;
    private final Provider<VariableProvider> variableProvider;
    private final Provider<ErrorCollector> errorCollectorProvider;

    public DivGalleryFactory(Provider<DivViewContext> divViewProvider, Provider<DivTextBinderHelper> textBinderProvider, Provider<VariableProvider> variableProvider, Provider<ErrorCollector> errorCollectorProvider) {
        this.divViewProvider = divViewProvider;
        this.textBinderProvider = textBinderProvider;
        this.variableProvider = variableProvider;
        this.errorCollectorProvider = errorCollectorProvider;
    }

    /**
     * create() and the constructor do the same work; neither calls a provider, so building the
     * factory is cheap and cannot fail on a missing dependency.
     */
    public static DivGalleryFactory create(Provider<DivViewContext> divViewProvider, Provider<DivTextBinderHelper> textBinderProvider, Provider<VariableProvider> variableProvider, Provider<ErrorCollector> errorCollectorProvider) {
        return new DivGalleryFactory(divViewProvider, textBinderProvider, variableProvider, errorCollectorProvider);
    }

    public static DivGalleryBinder newInstance(DivViewContext divViewProvider, DivTextBinderHelper textBinderProvider, VariableProvider variableProvider, ErrorCollector errorCollectorProvider) {
        return new DivGalleryBinder(divViewProvider, textBinderProvider, variableProvider, errorCollectorProvider);
    }


}
