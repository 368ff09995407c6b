// Stand-in for DivKit: Dagger factory; get() builds from its providers.
package com.yandex.div.core.dagger;

import android.content.Context;
import android.renderscript.RenderScript;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class f_2 implements Factory<RenderScript> {
  private final Provider<Context> a;

  f_2(Provider<Context> a) {
    this.a = a;
  }

  public static f_2 a(Provider<Context> a) {
    return new f_2(a);
  }

  @Override
  public RenderScript get() {
    return android.renderscript.RenderScript.create(a.get());
  }
}
