/*
 * Dagger factory for DivDownloadBinder. It stores four providers and, on each get(), resolves the
 * view context, downloader and download config, while forwarding the image-helper provider itself
 * so the binder can fetch a DivImageProviderHelper later. newInstance mirrors that split, taking
 * three resolved values and one Provider.
 */
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.downloader.DownloadConfig;
import com.yandex.div.core.downloader.Downloader;
import com.yandex.div.core.view2.DivImageProviderHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class DivDownloadFactory implements Factory<DivDownloadBinder> {

    @Override
    public DivDownloadBinder get() {
        // imageProvider goes last and is not resolved here. The order view context, downloader,
        // config, image provider must match DivDownloadBinder's constructor.
        return newInstance(divViewProvider.get(), downloaderProvider.get(), downloadConfigProvider.get(), imageProvider);
    }

    private final Provider<DivViewContext> divViewProvider;
    private final Provider<Downloader> downloaderProvider;
    private final Provider<DownloadConfig> downloadConfigProvider;
    private final Provider<DivImageProviderHelper> imageProvider;

    public DivDownloadFactory(Provider<DivViewContext> divViewProvider, Provider<Downloader> downloaderProvider, Provider<DownloadConfig> downloadConfigProvider, Provider<DivImageProviderHelper> imageProvider) {
        this.divViewProvider = divViewProvider;
        this.downloaderProvider = downloaderProvider;
        this.downloadConfigProvider = downloadConfigProvider;
        this.imageProvider = imageProvider;
    }

    /**
     * Only stores the providers, so building the factory cannot fail on a missing dependency.
     */
    public static DivDownloadFactory create(Provider<DivViewContext> divViewProvider, Provider<Downloader> downloaderProvider, Provider<DownloadConfig> downloadConfigProvider, Provider<DivImageProviderHelper> imageProvider) {
        return new DivDownloadFactory(divViewProvider, downloaderProvider, downloadConfigProvider, imageProvider);
    }

    /**
     * A caller that already holds the three resolved dependencies can build a binder directly,
     * without a factory instance.
     */
    public static DivDownloadBinder newInstance(DivViewContext divViewProvider, Downloader downloaderProvider, DownloadConfig downloadConfigProvider, Provider<DivImageProviderHelper> imageProvider) {
        return new DivDownloadBinder(divViewProvider, downloaderProvider, downloadConfigProvider, imageProvider);
    }


}
