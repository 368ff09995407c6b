// Stand-in for DivKit: a renderer part under this code's name; stores what it is given.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.expression.variables.VariableProvider;
import com.yandex.div.core.view2.DivTextBinderHelper;
import com.yandex.div.core.view2.errors.ErrorCollector;

public class DivGalleryBinder {
  final DivViewContext a;
  final DivTextBinderHelper b;
  final VariableProvider c;
  final ErrorCollector d;

  public DivGalleryBinder(DivViewContext a, DivTextBinderHelper b, VariableProvider c, ErrorCollector d) {
    this.a = a; this.b = b; this.c = c; this.d = d;
  }
}
