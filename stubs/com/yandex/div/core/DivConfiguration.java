// Stand-in for DivKit: the view configuration (a Dagger module); holds the values it is built with.
package com.yandex.div.core;

import com.yandex.div.core.downloader.f_2;
import com.yandex.div.core.images.e_2;
import com.yandex.div.state.a_2;
import com.yandex.div.core.extension.ExtensionHandler;
import java.util.List;

public class DivConfiguration {
  private final a_2 divStateCache;
  private final com.yandex.div.core.state.d_2 l0;
  private final DivVisibilityChangeListener divVisibilityChangeListener;
  private final List<? extends ExtensionHandler> extensionHandlers;
  private final e_2 imageLoader;
  private final v1_2 q0;
  private final x0_2 f0;
  private final com.yandex.div.core.font.b_2 a0;
  private final com.yandex.div.core.font.b_2 b0;
  private final com.yandex.div.internal.viewpool.i_2.b_2 c0;
  private final j_2 d0;
  private final l_2 e0;
  private final m_2 g0;
  private final DivCustomViewFactory divCustomViewFactory;
  private final b1_2 i0;
  private final f_2 j0;
  private final com.yandex.div.core.player.d_2 o0;
  private final boolean u0;
  private final boolean r0;
  private final boolean s0;
  private final boolean t0;
  private final boolean v0;
  private final boolean w0;
  private final boolean x0;
  private final boolean y0;
  private final boolean z0;
  private final boolean A0;
  private final boolean B0;
  private final boolean C0;

  /**
   * Each argument is stored exactly as given, null included, and its getter returns it unchanged.
   * No defaults are filled in. DivKit's own configuration is built through its Builder, which
   * supplies default values for anything left unset.
   */
  public DivConfiguration(a_2 divStateCache, com.yandex.div.core.state.d_2 l, DivVisibilityChangeListener divVisibilityChangeListener, List<? extends ExtensionHandler> extensionHandlers, e_2 imageLoader, v1_2 q, x0_2 f, com.yandex.div.core.font.b_2 a, com.yandex.div.core.font.b_2 b, com.yandex.div.internal.viewpool.i_2.b_2 c, j_2 d, l_2 e, m_2 g, DivCustomViewFactory divCustomViewFactory, b1_2 i, f_2 j, com.yandex.div.core.player.d_2 o, boolean u, boolean r, boolean s, boolean t, boolean v, boolean w, boolean x, boolean y, boolean z, boolean A, boolean B, boolean C) {
    this.divStateCache = divStateCache;
    this.l0 = l;
    this.divVisibilityChangeListener = divVisibilityChangeListener;
    this.extensionHandlers = extensionHandlers;
    this.imageLoader = imageLoader;
    this.q0 = q;
    this.f0 = f;
    this.a0 = a;
    this.b0 = b;
    this.c0 = c;
    this.d0 = d;
    this.e0 = e;
    this.g0 = g;
    this.divCustomViewFactory = divCustomViewFactory;
    this.i0 = i;
    this.j0 = j;
    this.o0 = o;
    this.u0 = u;
    this.r0 = r;
    this.s0 = s;
    this.t0 = t;
    this.v0 = v;
    this.w0 = w;
    this.x0 = x;
    this.y0 = y;
    this.z0 = z;
    this.A0 = A;
    this.B0 = B;
    this.C0 = C;
  }

  public a_2 getDivStateCache() {
    return divStateCache;
  }

  public com.yandex.div.core.state.d_2 l() {
    return l0;
  }

  public DivVisibilityChangeListener getDivVisibilityChangeListener() {
    return divVisibilityChangeListener;
  }

  public List<? extends ExtensionHandler> getExtensionHandlers() {
    return extensionHandlers;
  }

  public e_2 getImageLoader() {
    return imageLoader;
  }

  public v1_2 q() {
    return q0;
  }

  public x0_2 f() {
    return f0;
  }

  public com.yandex.div.core.font.b_2 a() {
    return a0;
  }

  public com.yandex.div.core.font.b_2 b() {
    return b0;
  }

  public com.yandex.div.internal.viewpool.i_2.b_2 c() {
    return c0;
  }

  public j_2 d() {
    return d0;
  }

  public l_2 e() {
    return e0;
  }

  public m_2 g() {
    return g0;
  }

  public DivCustomViewFactory getDivCustomViewFactory() {
    return divCustomViewFactory;
  }

  public b1_2 i() {
    return i0;
  }

  public f_2 j() {
    return j0;
  }

  public com.yandex.div.core.player.d_2 o() {
    return o0;
  }

  public boolean u() {
    return u0;
  }

  public boolean r() {
    return r0;
  }

  public boolean s() {
    return s0;
  }

  public boolean t() {
    return t0;
  }

  public boolean v() {
    return v0;
  }

  public boolean w() {
    return w0;
  }

  public boolean x() {
    return x0;
  }

  public boolean y() {
    return y0;
  }

  public boolean z() {
    return z0;
  }

  public boolean A() {
    return A0;
  }

  public boolean B() {
    return B0;
  }

  public boolean C() {
    return C0;
  }
}
