// Stand-in for DivKit: a renderer part under this code's name; stores what it is given.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.images.ImageLoader;

public class DivImageTracker {
  final ImageLoader a;

  public DivImageTracker(ImageLoader a) {
    this.a = a;
  }
}
