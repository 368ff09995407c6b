/*
 * Dagger factory for DivPlayerController. Each get() resolves an expression resolver, an action
 * binder and a beacon logger, plus the three Boolean flags isAutoPlay, isLoop and isMuted. It then
 * passes them to newInstance, which calls the controller's constructor in the same order.
 */
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.DivActionBinder;
import com.yandex.div.core.ExpressionResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class DivPlayerFactory implements Factory<DivPlayerController> {

    @Override
    public DivPlayerController get() {
        // The flags are unboxed with booleanValue(), so a provider that returns null throws
        // NullPointerException during get(). Each flag is copied into the controller once, so
        // later changes to a provided value do not reach a controller that is already built.
        return newInstance(expressionResolverProvider.get(), divActionBinderProvider.get(), beaconLoggerProvider.get(), isAutoPlayProvider.get().booleanValue(), isLoopProvider.get().booleanValue(), isMutedProvider.get().booleanValue());
    }

    private final Provider<ExpressionResolver> expressionResolverProvider;
    private final Provider<DivActionBinder> divActionBinderProvider;
    private final Provider<DivBeaconLogger> beaconLoggerProvider;
    /**
     * The three Boolean providers share one type, so their position in the argument lists is the
     * only thing telling them apart; swapping two of them still compiles and silently swaps their
     * meaning.
     */
    private final Provider<Boolean> isAutoPlayProvider;
    private final Provider<Boolean> isLoopProvider;
    private final Provider<Boolean> isMutedProvider;

    public DivPlayerFactory(Provider<ExpressionResolver> expressionResolverProvider, Provider<DivActionBinder> divActionBinderProvider, Provider<DivBeaconLogger> beaconLoggerProvider, Provider<Boolean> isAutoPlayProvider, Provider<Boolean> isLoopProvider, Provider<Boolean> isMutedProvider) {
        this.expressionResolverProvider = expressionResolverProvider;
        this.divActionBinderProvider = divActionBinderProvider;
        this.beaconLoggerProvider = beaconLoggerProvider;
        this.isAutoPlayProvider = isAutoPlayProvider;
        this.isLoopProvider = isLoopProvider;
        this.isMutedProvider = isMutedProvider;
    }

    /**
     * Only stores the providers; none of them is called until get().
     */
    public static DivPlayerFactory create(Provider<ExpressionResolver> expressionResolverProvider, Provider<DivActionBinder> divActionBinderProvider, Provider<DivBeaconLogger> beaconLoggerProvider, Provider<Boolean> isAutoPlayProvider, Provider<Boolean> isLoopProvider, Provider<Boolean> isMutedProvider) {
        return new DivPlayerFactory(expressionResolverProvider, divActionBinderProvider, beaconLoggerProvider, isAutoPlayProvider, isLoopProvider, isMutedProvider);
    }

    /**
     * Takes the flags as primitives, in the order autoplay, loop, muted, matching the constructor.
     */
    public static DivPlayerController newInstance(ExpressionResolver expressionResolverProvider, DivActionBinder divActionBinderProvider, DivBeaconLogger beaconLoggerProvider, boolean isAutoPlayProvider, boolean isLoopProvider, boolean isMutedProvider) {
        return new DivPlayerController(expressionResolverProvider, divActionBinderProvider, beaconLoggerProvider, isAutoPlayProvider, isLoopProvider, isMutedProvider);
    }


}
