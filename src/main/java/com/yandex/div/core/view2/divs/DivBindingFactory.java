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

/**
 * Builds a DivStateLayoutBinder from eleven providers; create() and the constructor only store
 * them and resolve nothing.
 */
@DaggerGenerated
public final class DivBindingFactory implements Factory<DivStateLayoutBinder> {

    /**
     * Ten providers are resolved on every call, so each binder gets what they supply at that
     * moment. divImageProvider is handed over as the Provider itself, so the binder resolves it
     * later.
     */
    @Override
    public DivStateLayoutBinder get() {
        return newInstance(divViewContextProvider.get(),
                divBinderProvider.get(),
                divImageProvider,
                divActionProvider.get(),
                stateManagerProvider.get(),
                divPlayerProvider.get(),
                downloaderProvider.get(),
                downloadConfigProvider.get(),
                actionHandlerProvider.get(),
                textViewProvider.get(),
                errorCollectorProvider.get());
    }

    /**
     * Match these fields to their arguments by type and position, not by name.
     */
    private final Provider<DivViewContext> divViewContextProvider;
    private final Provider<DivBinder> divBinderProvider;
    private final Provider<DivImageProviderHelper> divImageProvider;
    private final Provider<DivStateCache> divActionProvider;
    private final Provider<StateManager> stateManagerProvider;
    private final Provider<DivPlayerController> divPlayerProvider;
    private final Provider<Downloader> downloaderProvider;
    private final Provider<DownloadConfig> downloadConfigProvider;
    private final Provider<DivActionBinder> actionHandlerProvider;
    private final Provider<DivViewAdapter> textViewProvider;
    private final Provider<ErrorCollector> errorCollectorProvider;

    public DivBindingFactory(Provider<DivViewContext> divViewContextProvider, Provider<DivBinder> divBinderProvider, Provider<DivImageProviderHelper> divImageProvider, Provider<DivStateCache> divActionProvider, Provider<StateManager> stateManagerProvider, Provider<DivPlayerController> divPlayerProvider, Provider<Downloader> downloaderProvider, Provider<DownloadConfig> downloadConfigProvider, Provider<DivActionBinder> actionHandlerProvider, Provider<DivViewAdapter> textViewProvider, Provider<ErrorCollector> errorCollectorProvider) {
        this.divViewContextProvider = divViewContextProvider;
        this.divBinderProvider = divBinderProvider;
        this.divImageProvider = divImageProvider;
        this.divActionProvider = divActionProvider;
        this.stateManagerProvider = stateManagerProvider;
        this.divPlayerProvider = divPlayerProvider;
        this.downloaderProvider = downloaderProvider;
        this.downloadConfigProvider = downloadConfigProvider;
        this.actionHandlerProvider = actionHandlerProvider;
        this.textViewProvider = textViewProvider;
        this.errorCollectorProvider = errorCollectorProvider;
    }

    public static DivBindingFactory create(Provider<DivViewContext> divViewContextProvider, Provider<DivBinder> divBinderProvider, Provider<DivImageProviderHelper> divImageProvider, Provider<DivStateCache> divActionProvider, Provider<StateManager> stateManagerProvider, Provider<DivPlayerController> divPlayerProvider, Provider<Downloader> downloaderProvider, Provider<DownloadConfig> downloadConfigProvider, Provider<DivActionBinder> actionHandlerProvider, Provider<DivViewAdapter> textViewProvider, Provider<ErrorCollector> errorCollectorProvider) {
        return new DivBindingFactory(divViewContextProvider, divBinderProvider, divImageProvider, divActionProvider, stateManagerProvider, divPlayerProvider, downloaderProvider, downloadConfigProvider, actionHandlerProvider, textViewProvider, errorCollectorProvider);
    }

    /**
     * Arguments pass by position into the DivStateLayoutBinder constructor. Several share no type,
     * but keep the order exactly as the constructor expects. A reordering that still type-checks
     * would wire the wrong dependency without any error.
     */
    public static DivStateLayoutBinder newInstance(DivViewContext divViewContextProvider, DivBinder divBinderProvider, Provider<DivImageProviderHelper> divImageProvider, DivStateCache divActionProvider, StateManager stateManagerProvider, DivPlayerController divPlayerProvider, Downloader downloaderProvider, DownloadConfig downloadConfigProvider, DivActionBinder actionHandlerProvider, DivViewAdapter textViewProvider, ErrorCollector errorCollectorProvider) {
        return new DivStateLayoutBinder(divViewContextProvider, divBinderProvider, divImageProvider, divActionProvider, stateManagerProvider, divPlayerProvider, downloaderProvider, downloadConfigProvider, actionHandlerProvider, textViewProvider, errorCollectorProvider);
    }


}
