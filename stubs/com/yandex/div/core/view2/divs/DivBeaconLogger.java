// Stand-in for DivKit: a renderer part under this code's name; stores what it is given.
package com.yandex.div.core.view2.divs;

import com.yandex.android.beacon.BeaconService;

public class DivBeaconLogger {
  final app.di.Lazy<BeaconService> a;
  final boolean b;
  final boolean c;

  public DivBeaconLogger(app.di.Lazy<BeaconService> a, boolean b, boolean c) {
    this.a = a; this.b = b; this.c = c;
  }
}
