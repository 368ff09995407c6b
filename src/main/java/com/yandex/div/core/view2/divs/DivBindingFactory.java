/*
 * Dagger factory that assembles a DivStateLayoutBinder from eleven dependencies. The constructor
 * and create() only store providers. get() resolves ten of them on every call and passes the image
 * helper through as a Provider, so the binder decides when, and how often, to obtain a
 * DivImageProviderHelper. newInstance takes the resolved values in the same order and forwards
 * them unchanged to the binder's constructor.
 */
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.DivActionBinder;
import com.yandex.div.core.downloader.DownloadConfig;
import com.yandex.div.core.downloader.Downloader;
import com.yandex.div.core.state.StateManager;
import com.yandex.div.core.view2.DivBinder;
import com.yandex.div.core.view2.DivImageProviderHelper;
import com.yandex.div.core.view2.DivViewAdapter;
import com.yandex.div.core.view2.errors.ErrorCollector;
import com.yandex.div.state.DivStateCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class DivBindingFactory implements Factory<DivStateLayoutBinder> {

    @Override
    public DivStateLayoutBinder get() {
        // The argument order must match newInstance's parameter list and, through it,
        // DivStateLayoutBinder's constructor, so a new dependency has to be added at the same
        // position in all three places. A provider that throws stops the build before the binder
        // is constructed.
        return newInstance(divViewContextProvider.get(),
                divBinderProvider.get(),
                divImageProvider,
                divStateCacheProvider.get(),
                stateManagerProvider.get(),
                divPlayerProvider.get(),
                downloaderProvider.get(),
                downloadConfigProvider.get(),
                divActionBinderProvider.get(),
                divViewAdapterProvider.get(),
                errorCollectorProvider.get());
    }

    /**
     * The factory stores providers rather than their values, so each get() pulls values again;
     * whether two binders share an object depends on each provider's own scoping.
     */
    private final Provider<DivViewContext> divViewContextProvider;
    private final Provider<DivBinder> divBinderProvider;
    private final Provider<DivImageProviderHelper> divImageProvider;
    private final Provider<DivStateCache> divStateCacheProvider;
    private final Provider<StateManager> stateManagerProvider;
    private final Provider<DivPlayerController> divPlayerProvider;
    private final Provider<Downloader> downloaderProvider;
    private final Provider<DownloadConfig> downloadConfigProvider;
    private final Provider<DivActionBinder> divActionBinderProvider;
    private final Provider<DivViewAdapter> divViewAdapterProvider;
    private final Provider<ErrorCollector> errorCollectorProvider;

    public DivBindingFactory(Provider<DivViewContext> divViewContextProvider, Provider<DivBinder> divBinderProvider, Provider<DivImageProviderHelper> divImageProvider, Provider<DivStateCache> divStateCacheProvider, Provider<StateManager> stateManagerProvider, Provider<DivPlayerController> divPlayerProvider, Provider<Downloader> downloaderProvider, Provider<DownloadConfig> downloadConfigProvider, Provider<DivActionBinder> divActionBinderProvider, Provider<DivViewAdapter> divViewAdapterProvider, Provider<ErrorCollector> errorCollectorProvider) {
        this.divViewContextProvider = divViewContextProvider;
        this.divBinderProvider = divBinderProvider;
        this.divImageProvider = divImageProvider;
        this.divStateCacheProvider = divStateCacheProvider;
        this.stateManagerProvider = stateManagerProvider;
        this.divPlayerProvider = divPlayerProvider;
        this.downloaderProvider = downloaderProvider;
        this.downloadConfigProvider = downloadConfigProvider;
        this.divActionBinderProvider = divActionBinderProvider;
        this.divViewAdapterProvider = divViewAdapterProvider;
        this.errorCollectorProvider = errorCollectorProvider;
    }

    /**
     * Static entry point equivalent to the constructor. It performs no checks, so a null provider
     * surfaces only when get() dereferences it.
     */
    public static DivBindingFactory create(Provider<DivViewContext> divViewContextProvider, Provider<DivBinder> divBinderProvider, Provider<DivImageProviderHelper> divImageProvider, Provider<DivStateCache> divStateCacheProvider, Provider<StateManager> stateManagerProvider, Provider<DivPlayerController> divPlayerProvider, Provider<Downloader> downloaderProvider, Provider<DownloadConfig> downloadConfigProvider, Provider<DivActionBinder> divActionBinderProvider, Provider<DivViewAdapter> divViewAdapterProvider, Provider<ErrorCollector> errorCollectorProvider) {
        return new DivBindingFactory(divViewContextProvider, divBinderProvider, divImageProvider, divStateCacheProvider, stateManagerProvider, divPlayerProvider, downloaderProvider, downloadConfigProvider, divActionBinderProvider, divViewAdapterProvider, errorCollectorProvider);
    }

    /**
     * Builds a binder from resolved values without calling any provider; the image helper provider
     * is forwarded as it is. This lets a caller build a binder without a factory instance.
     */
    public static DivStateLayoutBinder newInstance(DivViewContext divViewContextProvider, DivBinder divBinderProvider, Provider<DivImageProviderHelper> divImageProvider, DivStateCache divStateCacheProvider, StateManager stateManagerProvider, DivPlayerController divPlayerProvider, Downloader downloaderProvider, DownloadConfig downloadConfigProvider, DivActionBinder divActionBinderProvider, DivViewAdapter divViewAdapterProvider, ErrorCollector errorCollectorProvider) {
        return new DivStateLayoutBinder(divViewContextProvider, divBinderProvider, divImageProvider, divStateCacheProvider, stateManagerProvider, divPlayerProvider, downloaderProvider, downloadConfigProvider, divActionBinderProvider, divViewAdapterProvider, errorCollectorProvider);
    }


}
