// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.histogram;

import dagger.internal.Factory;

public final class r_2 implements Factory<q_2> {
  public static r_2 a() {
    return new r_2();
  }

  @Override
  public q_2 get() {
    return new com.yandex.div.histogram.q_2();
  }
}
