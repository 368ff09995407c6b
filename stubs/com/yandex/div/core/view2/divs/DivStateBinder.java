// Stand-in for DivKit: a renderer part under this code's name; stores what it is given.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.ExpressionResolver;
import com.yandex.div.core.expression.variables.VariableController;

public class DivStateBinder {
  final DivViewContext a;
  final VariableController b;
  final ExpressionResolver c;

  public DivStateBinder(DivViewContext a, VariableController b, ExpressionResolver c) {
    this.a = a; this.b = b; this.c = c;
  }
}
