// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.histogram.reporter;

import com.yandex.div.histogram.q_2;
import com.yandex.div.histogram.s_2;
import com.yandex.div.histogram.y_2;
import javax.inject.Provider;

public class c_2 {
  final s_2 a;
  final Provider<y_2> b;
  final Provider<q_2> c;

  public c_2(s_2 a, Provider<y_2> b, Provider<q_2> c) {
    this.a = a; this.b = b; this.c = c;
  }
}
