// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.extension;

import java.util.List;

public class ExtensionController {
  final List<? extends ExtensionHandler> a;

  public ExtensionController(List<? extends ExtensionHandler> a) {
    this.a = a;
  }
}
