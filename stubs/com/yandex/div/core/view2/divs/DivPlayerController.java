// Stand-in for DivKit: a renderer part under this code's name; stores what it is given.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.DivActionBinder;
import com.yandex.div.core.ExpressionResolver;

public class DivPlayerController {
  final ExpressionResolver a;
  final DivActionBinder b;
  final DivBeaconLogger c;
  final boolean d;
  final boolean e;
  final boolean f;

  public DivPlayerController(ExpressionResolver a, DivActionBinder b, DivBeaconLogger c, boolean d, boolean e, boolean f) {
    this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f;
  }
}
