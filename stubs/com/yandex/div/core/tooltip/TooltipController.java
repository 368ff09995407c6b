// Stand-in for DivKit: a renderer part under this code's name; stores what it is given.
package com.yandex.div.core.tooltip;

import com.yandex.div.core.Div2Logger;
import com.yandex.div.core.DivVisibilityHandler2;
import com.yandex.div.core.view2.DivViewAdapter;
import com.yandex.div.core.view2.ViewCreator;
import javax.inject.Provider;

public class TooltipController {
  final Provider<ViewCreator> a;
  final DivVisibilityHandler2 b;
  final DivViewAdapter c;
  final Div2Logger d;

  public TooltipController(Provider<ViewCreator> a, DivVisibilityHandler2 b, DivViewAdapter c, Div2Logger d) {
    this.a = a; this.b = b; this.c = c; this.d = d;
  }
}
