// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.view2;

import java.util.concurrent.ExecutorService;

public class w_2 {
  final com.yandex.div.core.j_2 a;
  final ExecutorService b;

  public w_2(com.yandex.div.core.j_2 a, ExecutorService b) {
    this.a = a; this.b = b;
  }
}
