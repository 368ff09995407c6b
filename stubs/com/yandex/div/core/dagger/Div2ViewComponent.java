// Stand-in for DivKit: the component of one view (Dagger component interface) with its builder.
package com.yandex.div.core.dagger;

import com.yandex.div.core.view2.a1_2;
import com.yandex.div.core.view2.divs.widgets.e0_2;
import com.yandex.div.core.view2.errors.n_2;
import com.yandex.div.core.view2.l1_2;

public interface Div2ViewComponent {
  n_2 a();

  com.yandex.div.core.view2.state.e_2 b();

  com.yandex.div.core.view2.errors.g_2 c();

  com.yandex.div.core.view2.z_2 d();

  a1_2 e();

  e0_2 f();

  l1_2 g();

  com.yandex.div.core.view2.state.f_2 h();


  /** Builder of the component of one view. */
  interface Builder {
    com.yandex.div.core.dagger.Div2ViewComponent build();
    Builder a(com.yandex.div.core.view2.j_2 value);
  }
}
