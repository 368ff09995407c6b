/*
 * Dagger factory for DivBeaconLogger that gives the logger a lazily resolved BeaconService plus
 * two boolean flags, which are read from their providers at get() time.
 */
package com.yandex.div.core.view2.divs;

import com.yandex.android.beacon.BeaconService;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import app.di.Lazy;
import javax.inject.Provider;

@DaggerGenerated
public final class DivBeaconLoggerFactory implements Factory<DivBeaconLogger> {

    @Override
    public DivBeaconLogger get() {
        // DoubleCheck.lazy wraps the provider so BeaconService is requested only when the logger
        // first calls get, after which the same instance is reused; the method reference adapts it
        // to app.di.Lazy. booleanValue() unboxes each flag, so a provider that returns null throws
        // NullPointerException here.
        return newInstance(DoubleCheck.lazy(beaconProvider)::get, debugProvider.get().booleanValue(), loggingProvider.get().booleanValue());
    }

    private final Provider<BeaconService> beaconProvider;
    private final Provider<Boolean> debugProvider;
    private final Provider<Boolean> loggingProvider;

    public DivBeaconLoggerFactory(Provider<BeaconService> beaconProvider, Provider<Boolean> debugProvider, Provider<Boolean> loggingProvider) {
        this.beaconProvider = beaconProvider;
        this.debugProvider = debugProvider;
        this.loggingProvider = loggingProvider;
    }

    /**
     * create() only stores the providers; none of them is called until get() runs.
     */
    public static DivBeaconLoggerFactory create(Provider<BeaconService> beaconProvider, Provider<Boolean> debugProvider, Provider<Boolean> loggingProvider) {
        return new DivBeaconLoggerFactory(beaconProvider, debugProvider, loggingProvider);
    }

    /**
     * Takes the flags already unboxed, so a caller that bypasses the providers must supply
     * primitives and its own Lazy.
     */
    public static DivBeaconLogger newInstance(Lazy<BeaconService> beaconProvider, boolean debugProvider, boolean loggingProvider) {
        return new DivBeaconLogger(beaconProvider, debugProvider, loggingProvider);
    }


}
