// Stand-in for DivKit: a renderer part under this code's name; stores what it is given.
package com.yandex.div.core.view2.divs;

public class DivTooltipBinder {
  final DivViewContext a;
  final DivStateController b;

  public DivTooltipBinder(DivViewContext a, DivStateController b) {
    this.a = a; this.b = b;
  }
}
