// Stand-in for DivKit: an object of its graph; stores what it is given.
package com.yandex.div.core.view2;

import com.yandex.div.core.view2.divs.f0_2;
import com.yandex.div.core.view2.divs.gallery.a_2;
import com.yandex.div.core.view2.divs.h0_2;
import com.yandex.div.core.view2.divs.j0_2;
import com.yandex.div.core.view2.divs.j1_2;
import com.yandex.div.core.view2.divs.l0_2;
import com.yandex.div.core.view2.divs.o0_2;
import com.yandex.div.core.view2.divs.r0_2;
import com.yandex.div.core.view2.divs.s_2;
import com.yandex.div.core.view2.divs.t0_2;
import com.yandex.div.core.view2.divs.v0_2;
import com.yandex.div.core.extension.ExtensionController;

public class n_2 {
  final d0_2 a;
  final com.yandex.div.core.view2.divs.d1_2 b;
  final s_2 c;
  final t0_2 d;
  final h0_2 e;
  final com.yandex.div.core.view2.divs.a0_2 f;
  final f0_2 g;
  final a_2 h;
  final o0_2 i;
  final com.yandex.div.core.view2.divs.tabs.j_2 j;
  final com.yandex.div.core.view2.divs.y0_2 k;
  final com.yandex.div.core.view2.divs.w_2 l;
  final j0_2 m;
  final v0_2 n;
  final l0_2 o;
  final r0_2 p;
  final com.yandex.div.core.view2.divs.g1_2 q;
  final ExtensionController r;
  final j1_2 s;

  public n_2(d0_2 a, com.yandex.div.core.view2.divs.d1_2 b, s_2 c, t0_2 d, h0_2 e, com.yandex.div.core.view2.divs.a0_2 f, f0_2 g, a_2 h, o0_2 i, com.yandex.div.core.view2.divs.tabs.j_2 j, com.yandex.div.core.view2.divs.y0_2 k, com.yandex.div.core.view2.divs.w_2 l, j0_2 m, v0_2 n, l0_2 o, r0_2 p, com.yandex.div.core.view2.divs.g1_2 q, ExtensionController r, j1_2 s) {
    this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; this.g = g; this.h = h; this.i = i; this.j = j; this.k = k; this.l = l; this.m = m; this.n = n; this.o = o; this.p = p; this.q = q; this.r = r; this.s = s;
  }
}
