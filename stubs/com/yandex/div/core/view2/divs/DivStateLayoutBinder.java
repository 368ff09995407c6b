// Stand-in for DivKit: a renderer part under this code's name; stores what it is given.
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
import javax.inject.Provider;

public class DivStateLayoutBinder {
  final DivViewContext a;
  final DivBinder b;
  final Provider<DivImageProviderHelper> c;
  final DivStateCache d;
  final StateManager e;
  final DivPlayerController f;
  final Downloader g;
  final DownloadConfig h;
  final DivActionBinder i;
  final DivViewAdapter j;
  final ErrorCollector k;

  public DivStateLayoutBinder(DivViewContext a, DivBinder b, Provider<DivImageProviderHelper> c, DivStateCache d, StateManager e, DivPlayerController f, Downloader g, DownloadConfig h, DivActionBinder i, DivViewAdapter j, ErrorCollector k) {
    this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; this.g = g; this.h = h; this.i = i; this.j = j; this.k = k;
  }
}
