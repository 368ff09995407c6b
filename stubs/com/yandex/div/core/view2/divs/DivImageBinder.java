// Stand-in for DivKit: a renderer part under this code's name; stores what it is given.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.images.ImageLoader;
import com.yandex.div.core.view2.DivVisibilityTracker;
import com.yandex.div.core.view2.errors.ErrorCollector;

public class DivImageBinder {
  final DivViewContext a;
  final ImageLoader b;
  final DivVisibilityTracker c;
  final ErrorCollector d;

  public DivImageBinder(DivViewContext a, ImageLoader b, DivVisibilityTracker c, ErrorCollector d) {
    this.a = a; this.b = b; this.c = c; this.d = d;
  }
}
