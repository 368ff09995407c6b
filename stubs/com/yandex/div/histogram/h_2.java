// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.histogram;

import java.util.concurrent.ExecutorService;

public class h_2 {
  final s_2 a;
  final com.yandex.div.histogram.reporter.c_2 b;
  final ExecutorService c;

  public h_2(s_2 a, com.yandex.div.histogram.reporter.c_2 b, ExecutorService c) {
    this.a = a; this.b = b; this.c = c;
  }
}
