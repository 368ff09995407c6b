// Stand-in for DivKit: the default custom view factory, which makes no view.
package com.yandex.div.core;

import com.yandex.div.core.DivCustomViewFactory.OnViewCreatedListener;
import com.yandex.div2.w7;

public final class z0_2 {
  public static void a(w7 div, com.yandex.div.core.view2.j_2 view, OnViewCreatedListener listener) {
  }
}
