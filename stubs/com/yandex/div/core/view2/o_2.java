// Stand-in for DivKit: Dagger factory; get() builds from its providers.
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
import dagger.internal.Factory;
import com.yandex.div.core.extension.ExtensionController;
import javax.inject.Provider;

public final class o_2 implements Factory<n_2> {
  private final Provider<d0_2> a;
  private final Provider<com.yandex.div.core.view2.divs.d1_2> b;
  private final Provider<s_2> c;
  private final Provider<t0_2> d;
  private final Provider<h0_2> e;
  private final Provider<com.yandex.div.core.view2.divs.a0_2> f;
  private final Provider<f0_2> g;
  private final Provider<a_2> h;
  private final Provider<o0_2> i;
  private final Provider<com.yandex.div.core.view2.divs.tabs.j_2> j;
  private final Provider<com.yandex.div.core.view2.divs.y0_2> k;
  private final Provider<com.yandex.div.core.view2.divs.w_2> l;
  private final Provider<j0_2> m;
  private final Provider<v0_2> n;
  private final Provider<l0_2> o;
  private final Provider<r0_2> p;
  private final Provider<com.yandex.div.core.view2.divs.g1_2> q;
  private final Provider<ExtensionController> r;
  private final Provider<j1_2> s;

  o_2(Provider<d0_2> a, Provider<com.yandex.div.core.view2.divs.d1_2> b, Provider<s_2> c, Provider<t0_2> d, Provider<h0_2> e, Provider<com.yandex.div.core.view2.divs.a0_2> f, Provider<f0_2> g, Provider<a_2> h, Provider<o0_2> i, Provider<com.yandex.div.core.view2.divs.tabs.j_2> j, Provider<com.yandex.div.core.view2.divs.y0_2> k, Provider<com.yandex.div.core.view2.divs.w_2> l, Provider<j0_2> m, Provider<v0_2> n, Provider<l0_2> o, Provider<r0_2> p, Provider<com.yandex.div.core.view2.divs.g1_2> q, Provider<ExtensionController> r, Provider<j1_2> s) {
    this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; this.g = g; this.h = h; this.i = i; this.j = j; this.k = k; this.l = l; this.m = m; this.n = n; this.o = o; this.p = p; this.q = q; this.r = r; this.s = s;
  }

  public static o_2 a(Provider<d0_2> a, Provider<com.yandex.div.core.view2.divs.d1_2> b, Provider<s_2> c, Provider<t0_2> d, Provider<h0_2> e, Provider<com.yandex.div.core.view2.divs.a0_2> f, Provider<f0_2> g, Provider<a_2> h, Provider<o0_2> i, Provider<com.yandex.div.core.view2.divs.tabs.j_2> j, Provider<com.yandex.div.core.view2.divs.y0_2> k, Provider<com.yandex.div.core.view2.divs.w_2> l, Provider<j0_2> m, Provider<v0_2> n, Provider<l0_2> o, Provider<r0_2> p, Provider<com.yandex.div.core.view2.divs.g1_2> q, Provider<ExtensionController> r, Provider<j1_2> s) {
    return new o_2(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s);
  }

  @Override
  public n_2 get() {
    return new com.yandex.div.core.view2.n_2(a.get(), b.get(), c.get(), d.get(), e.get(), f.get(), g.get(), h.get(), i.get(), j.get(), k.get(), l.get(), m.get(), n.get(), o.get(), p.get(), q.get(), r.get(), s.get());
  }
}
