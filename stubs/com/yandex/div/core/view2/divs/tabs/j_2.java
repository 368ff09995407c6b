// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.view2.divs.tabs;

import android.content.Context;
import com.yandex.div.core.view2.divs.q_2;
import com.yandex.div.core.view2.f1_2;
import com.yandex.div.core.view2.y0_2;
import com.yandex.div.internal.widget.tabs.u_2;

public class j_2 {
  final q_2 a;
  final y0_2 b;
  final com.yandex.div.internal.viewpool.h_2 c;
  final u_2 d;
  final com.yandex.div.core.view2.divs.j_2 e;
  final com.yandex.div.core.l_2 f;
  final f1_2 g;
  final com.yandex.div.core.downloader.h_2 h;
  final Context i;

  public j_2(q_2 a, y0_2 b, com.yandex.div.internal.viewpool.h_2 c, u_2 d, com.yandex.div.core.view2.divs.j_2 e, com.yandex.div.core.l_2 f, f1_2 g, com.yandex.div.core.downloader.h_2 h, Context i) {
    this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; this.g = g; this.h = h; this.i = i;
  }
}
