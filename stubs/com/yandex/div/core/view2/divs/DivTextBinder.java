// Stand-in for DivKit: a renderer part under this code's name; stores what it is given.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.images.ImageLoader;
import com.yandex.div.core.view2.DivTextBinderHelper;

public class DivTextBinder {
  final DivViewContext a;
  final DivTextBinderHelper b;
  final ImageLoader c;
  final boolean d;

  public DivTextBinder(DivViewContext a, DivTextBinderHelper b, ImageLoader c, boolean d) {
    this.a = a; this.b = b; this.c = c; this.d = d;
  }
}
