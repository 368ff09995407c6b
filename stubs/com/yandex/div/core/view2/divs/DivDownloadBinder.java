// Stand-in for DivKit: a renderer part under this code's name; stores what it is given.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.downloader.DownloadConfig;
import com.yandex.div.core.downloader.Downloader;
import com.yandex.div.core.view2.DivImageProviderHelper;
import javax.inject.Provider;

public class DivDownloadBinder {
  final DivViewContext a;
  final Downloader b;
  final DownloadConfig c;
  final Provider<DivImageProviderHelper> d;

  public DivDownloadBinder(DivViewContext a, Downloader b, DownloadConfig c, Provider<DivImageProviderHelper> d) {
    this.a = a; this.b = b; this.c = c; this.d = d;
  }
}
