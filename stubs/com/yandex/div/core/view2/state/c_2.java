// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.view2.state;

import com.yandex.div.core.view2.j_2;
import com.yandex.div.core.view2.n_2;
import javax.inject.Provider;

public class c_2 {
  final j_2 a;
  final Provider<n_2> b;

  public c_2(j_2 a, Provider<n_2> b) {
    this.a = a; this.b = b;
  }
}
