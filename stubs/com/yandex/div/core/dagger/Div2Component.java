// Stand-in for DivKit: the component of one configuration and theme (Dagger component interface) with its builder.
package com.yandex.div.core.dagger;

import android.renderscript.RenderScript;
import android.view.ContextThemeWrapper;
import com.yandex.div.core.DivCustomViewFactory;
import com.yandex.div.core.b1_2;
import com.yandex.div.core.l_2;
import com.yandex.div.core.q1_2;
import com.yandex.div.core.state.o_2;
import com.yandex.div.core.t0_2;
import com.yandex.div.core.u0_2;
import com.yandex.div.core.view2.c1_2;
import com.yandex.div.core.view2.f1_2;
import com.yandex.div.core.view2.n_2;
import com.yandex.div.core.view2.r_2;
import com.yandex.div.core.x0_2;
import com.yandex.div.core.extension.ExtensionController;

public interface Div2Component {
  com.yandex.div.core.dagger.Div2ViewComponent.Builder viewComponent();

  com.yandex.div.core.m_2 B();

  f1_2 C();

  com.yandex.div.core.tooltip.f_2 getTooltipController();

  boolean a();

  com.yandex.div.core.player.h_2 b();

  c1_2 c();

  t0_2 d();

  com.yandex.div.core.view2.g_2 getDiv2Builder();

  com.yandex.div.core.timer.b_2 f();

  com.yandex.div.core.state.d_2 g();

  l_2 h();

  com.yandex.div.core.downloader.f_2 i();

  u0_2 j();

  com.yandex.div.core.expression.variables.d_2 k();

  DivCustomViewFactory getDivCustomViewFactory();

  RenderScript getRenderScript();

  com.yandex.div.core.state.e_2 n();

  b1_2 o();

  com.yandex.div.core.player.d_2 p();

  q1_2 q();

  com.yandex.div.histogram.reporter.a_2 r();

  ExtensionController getExtensionController();

  r_2 t();

  o_2 u();

  x0_2 v();

  com.yandex.div.core.downloader.k_2 w();

  com.yandex.div.core.view2.divs.j_2 x();

  com.yandex.div.core.expression.i_2 y();

  n_2 getDivBinder();


  /** Builder of the component of one configuration and theme. */
  interface Builder {
    com.yandex.div.core.dagger.Div2Component build();
    Builder baseContext(ContextThemeWrapper value);
    Builder configuration(com.yandex.div.core.DivConfiguration value);
    Builder themeId(int value);
    Builder b(t0_2 value);
    Builder a(com.yandex.div.core.expression.variables.d_2 value);
  }
}
