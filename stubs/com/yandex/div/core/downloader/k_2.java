// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.downloader;

import com.yandex.div.core.view2.g_2;
import javax.inject.Provider;

public class k_2 {
  final h_2 a;
  final Provider<g_2> b;

  public k_2(h_2 a, Provider<g_2> b) {
    this.a = a; this.b = b;
  }
}
