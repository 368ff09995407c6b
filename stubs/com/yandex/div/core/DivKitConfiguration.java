// Stand-in for DivKit: the kit-wide configuration (a Dagger module); holds the values it is built with.
package com.yandex.div.core;

import com.yandex.android.beacon.b_2;
import com.yandex.div.histogram.c_2;
import java.util.concurrent.ExecutorService;

public class DivKitConfiguration {
  private final b_2 a0;
  private final com.yandex.div.histogram.y_2 b0;
  private final com.yandex.div.histogram.s_2 c0;
  private final ExecutorService executorService;
  private final c_2 e0;
  private final com.yandex.div.histogram.x_2 f0;

  public DivKitConfiguration(b_2 a, com.yandex.div.histogram.y_2 b, com.yandex.div.histogram.s_2 c, ExecutorService executorService, c_2 e, com.yandex.div.histogram.x_2 f) {
    this.a0 = a;
    this.b0 = b;
    this.c0 = c;
    this.executorService = executorService;
    this.e0 = e;
    this.f0 = f;
  }

  public b_2 a() {
    return a0;
  }

  public com.yandex.div.histogram.y_2 b() {
    return b0;
  }

  public com.yandex.div.histogram.s_2 c() {
    return c0;
  }

  public ExecutorService getExecutorService() {
    return executorService;
  }

  public c_2 e() {
    return e0;
  }

  public com.yandex.div.histogram.x_2 f() {
    return f0;
  }
}
