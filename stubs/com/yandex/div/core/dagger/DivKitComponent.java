// Stand-in for DivKit: the kit-wide component (Dagger component interface) with its builder.
package com.yandex.div.core.dagger;

import android.content.Context;
import com.yandex.android.beacon.d_2;
import com.yandex.div.core.DivKitConfiguration;
import com.yandex.div.histogram.reporter.c_2;
import com.yandex.div.histogram.x_2;
import java.util.concurrent.ExecutorService;

public interface DivKitComponent {
  x_2 a();

  c_2 b();

  com.yandex.div.histogram.h_2 c();

  com.yandex.div.core.dagger.Div2Component.Builder div2Component();

  ExecutorService getExecutorService();

  com.yandex.div.histogram.y_2 f();

  d_2 g();


  /** Builder of the kit-wide component. */
  interface Builder {
    com.yandex.div.core.dagger.DivKitComponent build();
    Builder applicationContext(Context value);
    Builder configuration(DivKitConfiguration value);
  }
}
