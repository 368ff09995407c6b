// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.internal.viewpool;

public class i_2 {
  final Boolean a;
  final com.yandex.div.internal.viewpool.i_2.b_2 b;

  public i_2(Boolean a, com.yandex.div.internal.viewpool.i_2.b_2 b) {
    this.a = a; this.b = b;
  }

  /** Stand-in for the pool's profile, which the configuration gives. */
  public static class b_2 {}
}
