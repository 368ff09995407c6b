/*
 * Dagger factory for DivStateBinder. Each get() resolves a view context, a VariableController and
 * an ExpressionResolver, in that order, and passes them to newInstance, which calls the binder's
 * constructor.
 */
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.expression.variables.VariableController;
import com.yandex.div.core.ExpressionResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class DivStateFactory implements Factory<DivStateBinder> {

    @Override
    public DivStateBinder get() {
        // Each call creates a new binder; nothing is cached here, so sharing of the controller or
        // resolver follows from how the providers are scoped.
        return newInstance(divViewProvider.get(), variableProvider.get(), expressionResolverProvider.get());
    }

    private final Provider<DivViewContext> divViewProvider;
    private final Provider<VariableController> variableProvider;
    private final Provider<ExpressionResolver> expressionResolverProvider;

    public DivStateFactory(Provider<DivViewContext> divViewProvider, Provider<VariableController> variableProvider, Provider<ExpressionResolver> expressionResolverProvider) {
        this.divViewProvider = divViewProvider;
        this.variableProvider = variableProvider;
        this.expressionResolverProvider = expressionResolverProvider;
    }

    /**
     * create() only stores the providers; none of them is called until get().
     */
    public static DivStateFactory create(Provider<DivViewContext> divViewProvider, Provider<VariableController> variableProvider, Provider<ExpressionResolver> expressionResolverProvider) {
        return new DivStateFactory(divViewProvider, variableProvider, expressionResolverProvider);
    }

    /**
     * Direct construction path for callers that already hold all three values.
     */
    public static DivStateBinder newInstance(DivViewContext divViewProvider, VariableController variableProvider, ExpressionResolver expressionResolverProvider) {
        return new DivStateBinder(divViewProvider, variableProvider, expressionResolverProvider);
    }


}
