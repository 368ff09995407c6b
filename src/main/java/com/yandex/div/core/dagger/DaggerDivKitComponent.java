/*
 * Builds an object graph in three nested levels from a DivKitConfiguration and an application
 * Context. The root creates its providers once in the constructor and hands out builders for
 * per-view components. Each per-view component wires its own providers on top of the root's fields
 * and hands out builders for per-binding components, which read their parent's fields in the same
 * way. Providers wrapped in DoubleCheck build their object on the first get() and return that same
 * object afterwards. Unwrapped factory providers call through on every get(), and InstanceFactory
 * providers always return the instance they were given.
 */
package com.yandex.div.core.dagger;

import android.content.Context;
import android.renderscript.RenderScript;
import android.view.ContextThemeWrapper;

import com.yandex.div.core.DivCustomViewFactory;
import com.yandex.div.core.b1_2;
import com.yandex.div.core.DivVisibilityChangeListener;
import com.yandex.div.core.g0_2;
import com.yandex.div.core.i0_2;
import com.yandex.div.core.DivKitConfiguration;
import com.yandex.div.core.j1_2;
import com.yandex.div.core.k0_2;
import com.yandex.div.core.DivKitConfiguration_GetExecutorServiceFactory;
import com.yandex.div.core.l1_2;
import com.yandex.div.core.m0_2;
import com.yandex.div.core.m1_2;
import com.yandex.div.core.n0_2;
import com.yandex.div.core.n1_2;
import com.yandex.div.core.o1_2;
import com.yandex.div.core.p0_2;
import com.yandex.div.core.q0_2;
import com.yandex.div.core.q1_2;
import com.yandex.div.core.s0_2;
import com.yandex.div.core.t_2;
import com.yandex.div.core.v1_2;
import com.yandex.div.core.view2.c1_2;
import com.yandex.div.core.view2.divs.d1_2;
import com.yandex.div.core.view2.divs.f0_2;
import com.yandex.div.core.view2.divs.g1_2;
import com.yandex.div.core.view2.divs.h0_2;
import com.yandex.div.core.view2.divs.j0_2;
import com.yandex.div.core.view2.divs.l0_2;
import com.yandex.div.core.view2.divs.o0_2;
import com.yandex.div.core.view2.divs.r0_2;
import com.yandex.div.core.view2.divs.t0_2;
import com.yandex.div.core.view2.divs.u0_2;
import com.yandex.div.core.view2.divs.v0_2;
import com.yandex.div.core.view2.divs.y0_2;
import com.yandex.div.core.view2.e0_2;
import com.yandex.div.core.view2.f1_2;
import com.yandex.div.core.view2.z0_2;
import com.yandex.div.core.x0_2;
import com.yandex.div.histogram.r_2;
import com.yandex.div.histogram.s_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import com.yandex.div.core.extension.ExtensionController;
import com.yandex.div.core.extension.ExtensionControllerFactory;
import com.yandex.div.core.extension.ExtensionHandler;

import javax.inject.Provider;

import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Root component of a three-level graph: this holds app-wide bindings, Div2ComponentImpl holds
 * per-view bindings built from a DivConfiguration, t0_2, a theme wrapper, a style int and variables,
 * and Div2ViewComponentImpl holds per-binding bindings built from a j_2. Children reach parent
 * providers through direct field access, so each level must be fully wired before a child is created.
 */
@DaggerGenerated
public final class DaggerDivKitComponent implements DivKitComponent {
  /**
   * Self-reference handed to each Div2ComponentBuilder, so every per-view component built from
   * this root reads this root's providers.
   */
  private final DaggerDivKitComponent b = this;

  /**
   * Kept because several accessors below call static factory methods on the module directly
   * instead of going through a provider, so those values are fetched again on each call.
   */
  private final DivKitConfiguration a;

  /**
   * Returns the same application Context on every get(); its only consumer in this class is e.
   */
  private Provider<Context> c;

  /**
   * Unscoped, but its only consumer here is the scoped e, so in practice it is asked for a value
   * at most once.
   */
  private Provider<com.yandex.android.beacon.b_2> d;

  /**
   * Scoped; g() returns the cached instance.
   */
  private Provider<com.yandex.android.beacon.d_2> e;

  /**
   * Scoped and shared: it is passed into i and into b(), so both see the same cached object.
   */
  private Provider<com.yandex.div.histogram.y_2> f;

  /**
   * Unscoped module provider, consumed by i and k; b() bypasses it and calls l1_2.c on the module
   * itself.
   */
  private Provider<s_2> g;

  /**
   * Scoped and shared between i and b() in the same way as f.
   */
  private Provider<com.yandex.div.histogram.q_2> h;

  /**
   * Unscoped, so each get() builds a new object from g, f and h; the per-view C0 provider reads
   * this field directly.
   */
  private Provider<com.yandex.div.histogram.reporter.c_2> i;

  /**
   * Also read by per-view components for their b0 provider, so they share whatever executor the
   * module supplies.
   */
  private Provider<ExecutorService> j;

  /**
   * Scoped; c() returns the object cached here.
   */
  private Provider<com.yandex.div.histogram.h_2> k;

  /**
   * Scoped; its only consumer in this class is m.
   */
  private Provider<com.yandex.div.histogram.c_2> l;

  private Provider<com.yandex.div.internal.viewpool.f_2> m;

  /**
   * Only reachable through Builder, which has already rejected a null module or context.
   */
  private DaggerDivKitComponent(DivKitConfiguration moduleParam, Context contextParam) {
    // The module is stored for the accessor methods; initialize itself works from the parameters.
    this.a = moduleParam;

    // Must run inside the constructor so that no accessor or child builder can see a null provider
    // field.
    initialize(moduleParam, contextParam);

  }

  /**
   * A new Builder is returned on each call; both applicationContext and configuration must be set
   * before build().
   */
  public static DivKitComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final DivKitConfiguration module, final Context contextParam) {
    this.c = InstanceFactory.create(contextParam);

    this.d = o1_2.a(module);

    // Depends on both the context and d; because it is scoped, the object is built on the first
    // g() call or first dependent get(), not here.
    this.e = DoubleCheck.provider(y_2.a(this.c, this.d));

    this.f = DoubleCheck.provider(n1_2.a(module));

    this.g = l1_2.a(module);

    // The factory takes no inputs, so this instance depends on nothing in the module.
    this.h = DoubleCheck.provider(r_2.a());

    // Left unscoped, so k and each per-view C0 get their own instance, while the f and h objects
    // inside are shared.
    this.i = w_2.a(this.g, this.f, this.h);

    // Unscoped: every get() asks the module for its executor service again.
    this.j = DivKitConfiguration_GetExecutorServiceFactory.create(module);

    // Scoped; the first k.get() combines g, a fresh i instance and j once, and that object is kept
    // for this root's lifetime.
    this.k = DoubleCheck.provider(v_2.a(this.g, this.i, this.j));

    this.l = DoubleCheck.provider(j1_2.b(module));

    // m feeds the view pool provider in Div2ComponentImpl.initialize, so all view components from
    // this root share one cached f_2 instance.
    this.m = DoubleCheck.provider(z_2.a(this.l));

  }

  @Override
  public com.yandex.div.histogram.x_2 a() {
    // No caching: m1_2.c runs against the module on every call.
    return m1_2.c(a);
  }

  @Override
  public com.yandex.div.histogram.reporter.c_2 b() {
    // Builds a new object on every call from the module value and the scoped providers f and h, so
    // callers get distinct instances that share f's and h's cached objects.
    return w_2.c(l1_2.c(a), f, h);
  }

  @Override
  public com.yandex.div.histogram.h_2 c() {
    return k.get();
  }

  @Override
  public Div2Component.Builder div2Component() {
    // Each call gets a fresh builder; every per-view component it builds is tied to this same
    // root.
    return new Div2ComponentBuilder(b);
  }

  @Override
  public ExecutorService getExecutorService() {
    // Reads the module each call rather than using the j provider.
    return DivKitConfiguration_GetExecutorServiceFactory.getExecutorService(a);
  }

  @Override
  public com.yandex.div.histogram.y_2 f() {
    return f.get();
  }

  @Override
  public com.yandex.android.beacon.d_2 g() {
    return e.get();
  }

  /**
   * Each setter rejects null with NullPointerException and overwrites any earlier value; build
   * fails with IllegalStateException if either value was never set.
   */
  private static final class Builder implements DivKitComponent.Builder {
    private Context a;

    private DivKitConfiguration b;

    @Override
    public DivKitComponent build() {
      Preconditions.checkBuilderRequirement(a, Context.class);
      Preconditions.checkBuilderRequirement(b, DivKitConfiguration.class);
      // The constructor takes the module first and the context second, the reverse of this
      // builder's field order.
      return new DaggerDivKitComponent(b, a);
    }

    @Override
    public Builder applicationContext(final Context value) {
      this.a = Preconditions.checkNotNull(value);
      return this;
    }

    @Override
    public Builder configuration(final DivKitConfiguration value) {
      this.b = Preconditions.checkNotNull(value);
      return this;
    }
  }

  /**
   * All five values are required; a later call to the same setter replaces the earlier value.
   */
  private static final class Div2ComponentBuilder implements Div2Component.Builder {
    private final DaggerDivKitComponent a;

    private ContextThemeWrapper b;

    private com.yandex.div.core.DivConfiguration c;

    private Integer d;

    private com.yandex.div.core.t0_2 e;

    private com.yandex.div.core.expression.variables.d_2 f;

    private Div2ComponentBuilder(DaggerDivKitComponent componentParam) {
      // The root reference is fixed at construction, so the per-view component always attaches to
      // the root that created this builder.
      this.a = componentParam;
    }

    @Override
    public Div2Component build() {
      Preconditions.checkBuilderRequirement(b, ContextThemeWrapper.class);
      Preconditions.checkBuilderRequirement(c, com.yandex.div.core.DivConfiguration.class);
      Preconditions.checkBuilderRequirement(d, Integer.class);
      Preconditions.checkBuilderRequirement(e, com.yandex.div.core.t0_2.class);
      Preconditions.checkBuilderRequirement(f, com.yandex.div.core.expression.variables.d_2.class);
      // The constructor's parameter order differs from the field order: configuration, base
      // context, theme id, then the t0_2 value and the variables.
      return new Div2ComponentImpl(a, c, b, d, e, f);
    }

    @Override
    public Div2ComponentBuilder baseContext(final ContextThemeWrapper value) {
      this.b = Preconditions.checkNotNull(value);
      return this;
    }

    @Override
    public Div2ComponentBuilder configuration(final com.yandex.div.core.DivConfiguration value) {
      this.c = Preconditions.checkNotNull(value);
      return this;
    }

    @Override
    public Div2ComponentBuilder b(
        final com.yandex.div.core.t0_2 value) {
      this.e = Preconditions.checkNotNull(value);
      return this;
    }

    @Override
    public Div2ComponentBuilder a(final com.yandex.div.core.expression.variables.d_2 value) {
      this.f = Preconditions.checkNotNull(value);
      return this;
    }

    @Override
    public Div2ComponentBuilder themeId(final int value) {
      // The int is boxed before the null check, so this setter cannot fail; d stays null only if
      // themeId is never called, which build() rejects.
      this.d = Preconditions.checkNotNull(value);
      return this;
    }
  }

  /**
   * Builder for the per-binding component; only the binding context is supplied here, and
   * everything else comes from the parent Div2ComponentImpl and root DaggerDivKitComponent.
   */
  private static final class Div2ViewComponentBuilder implements Div2ViewComponent.Builder {
    /**
     * The root is carried along so the binding component can read root-level fields.
     */
    private final DaggerDivKitComponent a;

    private final Div2ComponentImpl b;

    /**
     * The only value the caller supplies; build() throws IllegalStateException if it was never
     * set.
     */
    private com.yandex.div.core.view2.j_2 c;

    private Div2ViewComponentBuilder(DaggerDivKitComponent parentComponentParam,
                Div2ComponentImpl componentParam) {
      this.a = parentComponentParam;
      this.b = componentParam;
    }

    @Override
    public Div2ViewComponent build() {
      Preconditions.checkBuilderRequirement(c, com.yandex.div.core.view2.j_2.class);
      return new Div2ViewComponentImpl(a, b, c);
    }

    @Override
    public Div2ViewComponentBuilder a(final com.yandex.div.core.view2.j_2 value) {
      this.c = Preconditions.checkNotNull(value);
      return this;
    }
  }

  /**
   * Per-view component. Scoped providers here cache one instance per Div2ComponentImpl, so two views
   * built from separate builders never share them.
   */
  private static final class Div2ComponentImpl implements Div2Component {
    /**
     * Passed to Div2ViewComponentBuilder so binding components read this view component's providers.
     */
    private final Div2ComponentImpl e = this;

    /**
     * Root reference, used in initialize to read the root's m, e, j and i providers.
     */
    private final DaggerDivKitComponent d;

    /**
     * Several accessors below call static methods on this configuration directly on each call
     * rather than using the matching provider field.
     */
    private final com.yandex.div.core.DivConfiguration a;

    /**
     * Returned as is by k(); q0 wraps the same object for injection.
     */
    private final com.yandex.div.core.expression.variables.d_2 b;

    /**
     * Returned as is by d().
     */
    private final com.yandex.div.core.t0_2 c;

    private Provider<ContextThemeWrapper> baseContextProvider;

    private Provider<Integer> themeIdProvider;

    /**
     * Unscoped configuration flag combined with the base context and theme id to build i.
     */
    private Provider<Boolean> h;

    /**
     * Scoped Context built from the base context, theme id and h; the tabs binder j0 also receives
     * it.
     */
    private Provider<Context> i;

    private Provider<Boolean> j;

    private Provider<Boolean> k;

    private Provider<com.yandex.div.internal.viewpool.i_2.b_2> l;

    private Provider<com.yandex.div.internal.viewpool.i_2> m;

    private Provider<com.yandex.div.internal.viewpool.h_2> n;

    /**
     * Scoped and used both by p and by the aggregate binder set as divBinderProvider's delegate.
     */
    private Provider<com.yandex.div.core.view2.d0_2> o;

    /**
     * Scoped; shared by the divBuilder target and the container, gallery, pager, tabs and state
     * binders.
     */
    private Provider<com.yandex.div.core.view2.y0_2> p;

    private Provider<com.yandex.div.core.images.e_2> imageLoaderProvider;

    private Provider<com.yandex.div.core.view2.divs.n_2> r;

    private Provider<com.yandex.div.core.view2.g_2> div2BuilderProvider;

    private Provider<v1_2> t;

    private Provider<com.yandex.div.core.l_2> u;

    private Provider<DivVisibilityChangeListener> divVisibilityChangeListenerProvider;

    private Provider<com.yandex.div.core.m_2> w;

    private Provider<Boolean> x;

    private Provider<Boolean> y;

    private Provider<com.yandex.div.core.view2.divs.c_2> z;

    private Provider<c1_2> A;

    private Provider<f1_2> B;

    private Provider<com.yandex.div.core.view2.r_2> C;

    /**
     * Unscoped configuration value used by G, by o0 and by the binding component's g provider.
     */
    private Provider<x0_2> D;

    private Provider<List<? extends ExtensionHandler>> extensionHandlersProvider;

    private Provider<ExtensionController> extensionControllerProvider;

    private Provider<q1_2> G;

    private Provider<com.yandex.div.core.tooltip.f_2> tooltipControllerProvider;

    /**
     * The flags I, J and K come straight from the configuration and are read again on each get();
     * L and N receive them.
     */
    private Provider<Boolean> I;

    private Provider<Boolean> J;

    private Provider<Boolean> K;

    private Provider<com.yandex.div.core.view2.divs.j_2> L;

    private Provider<com.yandex.div.core.view2.divs.y_2> M;

    private Provider<com.yandex.div.core.view2.k_2> N;

    private Provider<com.yandex.div.core.view2.divs.q_2> O;

    private Provider<com.yandex.div.core.font.b_2> P;

    private Provider<com.yandex.div.core.font.b_2> Q;

    private Provider<com.yandex.div.core.view2.b0_2> R;

    private Provider<Boolean> S;

    private Provider<d1_2> T;

    private Provider<com.yandex.div.core.downloader.h_2> U;

    private Provider<com.yandex.div.core.downloader.k_2> V;

    private Provider<com.yandex.div.core.view2.n_2> divBinderProvider;

    /**
     * Scoped; binders, expression providers, the timer provider z0 and every binding component of
     * this view share one instance.
     */
    private Provider<com.yandex.div.core.view2.errors.g_2> X;

    private Provider<com.yandex.div.core.view2.divs.s_2> Y;

    private Provider<t0_2> Z;

    private Provider<com.yandex.div.core.j_2> a0;

    private Provider<com.yandex.div.core.view2.w_2> b0;

    private Provider<h0_2> c0;

    private Provider<com.yandex.div.core.view2.divs.a0_2> d0;

    private Provider<f0_2> e0;

    private Provider<com.yandex.div.core.view2.divs.gallery.a_2> f0;

    private Provider<com.yandex.div.core.view2.divs.j1_2> g0;

    private Provider<o0_2> h0;

    private Provider<com.yandex.div.internal.widget.tabs.u_2> i0;

    private Provider<com.yandex.div.core.view2.divs.tabs.j_2> j0;

    private Provider<com.yandex.div.state.a_2> divStateCacheProvider;

    private Provider<com.yandex.div.core.state.o_2> l0;

    private Provider<y0_2> m0;

    private Provider<DivCustomViewFactory> divCustomViewFactoryProvider;

    private Provider<com.yandex.div.core.view2.divs.w_2> o0;

    private Provider<j0_2> p0;

    private Provider<com.yandex.div.core.expression.variables.d_2> q0;

    private Provider<com.yandex.div.core.expression.i_2> r0;

    private Provider<com.yandex.div.core.expression.variables.e_2> s0;

    /**
     * Configuration flag shared with the binding component's m provider.
     */
    private Provider<Boolean> t0;

    private Provider<v0_2> u0;

    private Provider<com.yandex.div.core.expression.variables.g_2> v0;

    private Provider<l0_2> w0;

    private Provider<r0_2> x0;

    private Provider<g1_2> y0;

    private Provider<com.yandex.div.core.timer.b_2> z0;

    private Provider<com.yandex.div.core.player.h_2> A0;

    private Provider<com.yandex.div.core.state.e_2> B0;

    private Provider<com.yandex.div.histogram.reporter.a_2> C0;

    private Provider<RenderScript> renderScriptProvider;

    /**
     * Its only consumer is the binding component's j provider.
     */
    private Provider<Boolean> E0;

    private Div2ComponentImpl(DaggerDivKitComponent componentParam,
                com.yandex.div.core.DivConfiguration dependenciesParam, ContextThemeWrapper ctwParam, Integer styleParam,
                com.yandex.div.core.t0_2 divConfigurationParam, com.yandex.div.core.expression.variables.d_2 variablesParam) {
      this.d = componentParam;
      this.a = dependenciesParam;
      this.b = variablesParam;
      this.c = divConfigurationParam;

      initialize(dependenciesParam, ctwParam, styleParam, divConfigurationParam, variablesParam);

    }

    @Override
    public Div2ViewComponent.Builder viewComponent() {
      // Passes this root and this per-view component, so the binding component reads their fields
      // once built.
      return new Div2ViewComponentBuilder(d, e);
    }

    @Override
    public com.yandex.div.core.m_2 B() {
      // Calls q_2.c on the configuration on each call, while the w provider holds a separate
      // factory over the same configuration.
      return com.yandex.div.core.q_2.c(a);
    }

    @Override
    public f1_2 C() {
      return B.get();
    }

    @Override
    public com.yandex.div.core.tooltip.f_2 getTooltipController() {
      return tooltipControllerProvider.get();
    }

    @Override
    public boolean a() {
      // Reads the flag from the configuration each call; no provider is involved.
      return a.u();
    }

    @Override
    public com.yandex.div.core.player.h_2 b() {
      return A0.get();
    }

    @Override
    public c1_2 c() {
      return A.get();
    }

    @Override
    public com.yandex.div.core.t0_2 d() {
      return c;
    }

    @Override
    public com.yandex.div.core.view2.g_2 getDiv2Builder() {
      return div2BuilderProvider.get();
    }

    @Override
    public com.yandex.div.core.timer.b_2 f() {
      return z0.get();
    }

    @Override
    public com.yandex.div.core.state.d_2 g() {
      return com.yandex.div.core.b0_2.c(a);
    }

    @Override
    public com.yandex.div.core.l_2 h() {
      return com.yandex.div.core.u_2.c(a);
    }

    @Override
    public com.yandex.div.core.downloader.f_2 i() {
      return com.yandex.div.core.y_2.c(a);
    }

    @Override
    public com.yandex.div.core.u0_2 j() {
      // A new instance is returned on every call; nothing here caches it.
      return new com.yandex.div.core.u0_2();
    }

    @Override
    public com.yandex.div.core.expression.variables.d_2 k() {
      return b;
    }

    @Override
    public DivCustomViewFactory getDivCustomViewFactory() {
      return com.yandex.div.core.DivConfiguration_GetDivCustomViewFactoryFactory.getDivCustomViewFactory(a);
    }

    @Override
    public RenderScript getRenderScript() {
      return renderScriptProvider.get();
    }

    @Override
    public com.yandex.div.core.state.e_2 n() {
      return B0.get();
    }

    @Override
    public b1_2 o() {
      return com.yandex.div.core.x_2.c(a);
    }

    @Override
    public com.yandex.div.core.player.d_2 p() {
      return com.yandex.div.core.z_2.c(a);
    }

    @Override
    public q1_2 q() {
      return G.get();
    }

    @Override
    public com.yandex.div.histogram.reporter.a_2 r() {
      return C0.get();
    }

    @Override
    public ExtensionController getExtensionController() {
      return extensionControllerProvider.get();
    }

    @Override
    public com.yandex.div.core.view2.r_2 t() {
      return C.get();
    }

    @Override
    public com.yandex.div.core.state.o_2 u() {
      return l0.get();
    }

    /**
     * Reads from the configuration on each call rather than through the D provider.
     */
    @Override
    public x0_2 v() {
      return a.f();
    }

    @Override
    public com.yandex.div.core.downloader.k_2 w() {
      return V.get();
    }

    @Override
    public com.yandex.div.core.view2.divs.j_2 x() {
      return L.get();
    }

    @Override
    public com.yandex.div.core.expression.i_2 y() {
      return r0.get();
    }

    @Override
    public com.yandex.div.core.view2.n_2 getDivBinder() {
      return divBinderProvider.get();
    }

    /**
     * Builds the view-level graph in dependency order. Two cycles are broken with DelegateFactory:
     * div2BuilderProvider and divBinderProvider are created empty, handed to consumers, and filled
     * near the end. Calling get() on either before setDelegate throws, so no provider built in
     * between may be resolved during wiring.
     */
    private void initialize(final com.yandex.div.core.DivConfiguration dependenciesParam,
        final ContextThemeWrapper ctwParam, final Integer styleParam,
        final com.yandex.div.core.t0_2 divConfigurationParam,
        final com.yandex.div.core.expression.variables.d_2 variablesParam) {
      this.baseContextProvider = InstanceFactory.create(ctwParam);

      this.themeIdProvider = InstanceFactory.create(styleParam);

      this.h = com.yandex.div.core.o0_2.a(dependenciesParam);

      // Scoped; the themed Context is created once per view component, on the first get().
      this.i = DoubleCheck.provider(h_2.a(this.baseContextProvider, this.themeIdProvider, this.h));

      this.j = q0_2.a(dependenciesParam);

      this.k = com.yandex.div.core.r0_2.a(dependenciesParam);

      this.l = com.yandex.div.core.h0_2.a(dependenciesParam);

      // Combines the two configuration providers k and l into one scoped object that n then uses.
      this.m = DoubleCheck.provider(j_2.a(this.k, this.l));

      // Mixes per-view providers with the root's m, so every view's n shares the root's cached
      // object.
      this.n = DoubleCheck.provider(i_2.a(this.j, this.m, this.d.m));

      this.o = DoubleCheck.provider(e0_2.a());

      // Draws on the themed context i, n and o; p feeds the div builder and several binders below.
      this.p = DoubleCheck.provider(z0_2.a(this.i, this.n, this.o));

      this.imageLoaderProvider = com.yandex.div.core.DivConfiguration_GetImageLoaderFactory.create(dependenciesParam);

      this.r = DoubleCheck.provider(com.yandex.div.core.view2.divs.o_2.a(this.imageLoaderProvider));

      // Its delegate is set further below, after the providers that need it are created.
      this.div2BuilderProvider = new DelegateFactory<>();

      this.t = com.yandex.div.core.f0_2.create(dependenciesParam);

      this.u = com.yandex.div.core.u_2.a(dependenciesParam);

      this.divVisibilityChangeListenerProvider = com.yandex.div.core.DivConfiguration_GetDivVisibilityChangeListenerFactory.create(dependenciesParam);

      this.w = com.yandex.div.core.q_2.a(dependenciesParam);

      this.x = p0_2.a(dependenciesParam);

      this.y = s0_2.a(dependenciesParam);

      // Mixes the root's scoped e with two per-view configuration flags.
      this.z = DoubleCheck.provider(com.yandex.div.core.view2.divs.d_2.a(this.d.e, this.x, this.y));

      this.A = DoubleCheck.provider(com.yandex.div.core.view2.d1_2.a(this.u, this.divVisibilityChangeListenerProvider, this.w, this.z));

      // The o1_2 factory is passed inline and not stored in any field, so B is its only holder.
      this.B = DoubleCheck.provider(com.yandex.div.core.view2.g1_2.a(com.yandex.div.core.view2.o1_2.a(), this.A));

      this.C = DoubleCheck.provider(com.yandex.div.core.view2.u_2.a(this.imageLoaderProvider));

      this.D = com.yandex.div.core.v_2.a(dependenciesParam);

      this.extensionHandlersProvider = com.yandex.div.core.DivConfiguration_GetExtensionHandlersFactory.create(dependenciesParam);

      this.extensionControllerProvider = DoubleCheck.provider(ExtensionControllerFactory.create(this.extensionHandlersProvider));

      this.G = DoubleCheck.provider(com.yandex.div.core.dagger.e_2.a(this.C, this.D, this.extensionControllerProvider));

      // Receives the still-empty div2BuilderProvider; this works because DoubleCheck defers
      // construction until get(), which only happens after initialize finishes.
      this.tooltipControllerProvider = DoubleCheck.provider(com.yandex.div.core.tooltip.i_2.a(this.div2BuilderProvider, this.t, this.B, this.G));

      this.I = m0_2.a(dependenciesParam);

      this.J = k0_2.a(dependenciesParam);

      this.K = i0_2.a(dependenciesParam);

      this.L = DoubleCheck.provider(com.yandex.div.core.view2.divs.m_2.a(this.w, this.u, this.z, this.I, this.J, this.K));

      this.M = DoubleCheck.provider(com.yandex.div.core.view2.divs.z_2.a(this.L));

      this.N = DoubleCheck.provider(com.yandex.div.core.view2.l_2.a(this.K));

      // O gathers r, the tooltip controller, the extension controller, M and N, and is the first
      // input of most binders built below.
      this.O = DoubleCheck.provider(com.yandex.div.core.view2.divs.r_2.a(this.r, this.tooltipControllerProvider, this.extensionControllerProvider, this.M, this.N));

      this.P = g0_2.a(dependenciesParam);

      this.Q = com.yandex.div.core.s_2.a(dependenciesParam);

      this.R = DoubleCheck.provider(com.yandex.div.core.view2.c0_2.a(this.P, this.Q));

      this.S = com.yandex.div.core.l0_2.a(dependenciesParam);

      this.T = DoubleCheck.provider(com.yandex.div.core.view2.divs.f1_2.a(this.O, this.R, this.imageLoaderProvider, this.S));

      this.U = DoubleCheck.provider(com.yandex.div.core.downloader.i_2.a());

      // Like the tooltip controller, V captures the still-empty div2BuilderProvider.
      this.V = DoubleCheck.provider(com.yandex.div.core.downloader.l_2.a(this.U, this.div2BuilderProvider));

      // Its delegate is set further below, after the binders that need it are created.
      this.divBinderProvider = new DelegateFactory<>();

      this.X = DoubleCheck.provider(com.yandex.div.core.view2.errors.h_2.a());

      // Captures the still-empty divBinderProvider and is itself one of the binders passed into
      // its delegate.
      this.Y = DoubleCheck.provider(com.yandex.div.core.view2.divs.u_2.a(this.O, this.p, this.V, this.U, this.divBinderProvider, this.X));

      this.Z = DoubleCheck.provider(u0_2.a(this.O));

      this.a0 = t_2.a(dependenciesParam);

      // Uses the root's executor provider j together with a per-view configuration value.
      this.b0 = DoubleCheck.provider(com.yandex.div.core.view2.y_2.a(this.a0, this.d.j));

      this.c0 = DoubleCheck.provider(com.yandex.div.core.view2.divs.i0_2.a(this.O, this.imageLoaderProvider, this.b0, this.X));

      this.d0 = DoubleCheck.provider(com.yandex.div.core.view2.divs.e0_2.a(this.O, this.imageLoaderProvider, this.b0, this.X));

      this.e0 = DoubleCheck.provider(com.yandex.div.core.view2.divs.g0_2.a(this.O, this.V, this.U, this.divBinderProvider));

      this.f0 = DoubleCheck.provider(com.yandex.div.core.view2.divs.gallery.b_2.a(this.O, this.p, this.divBinderProvider, this.U));

      this.g0 = DoubleCheck.provider(com.yandex.div.core.view2.divs.k1_2.a());

      this.h0 = DoubleCheck.provider(com.yandex.div.core.view2.divs.p0_2.a(this.O, this.p, this.divBinderProvider, this.U, this.L, this.g0));

      this.i0 = DoubleCheck.provider(g_2.a(this.P));

      // Takes the most inputs of any binder here, including n, i, L, u, B and U.
      this.j0 = DoubleCheck.provider(com.yandex.div.core.view2.divs.tabs.l_2.a(this.O, this.p, this.n, this.i0, this.L, this.u, this.B, this.U, this.i));

      this.divStateCacheProvider = com.yandex.div.core.DivConfiguration_GetDivStateCacheFactory.create(dependenciesParam);

      this.l0 = DoubleCheck.provider(com.yandex.div.core.state.p_2.a());

      // Receives both divStateCacheProvider and l0; B0 below combines the same pair.
      this.m0 = DoubleCheck.provider(com.yandex.div.core.view2.divs.a1_2.a(this.O, this.p, this.divBinderProvider, this.divStateCacheProvider, this.l0, this.L, this.V, this.U, this.u, this.B, this.X));

      this.divCustomViewFactoryProvider = com.yandex.div.core.DivConfiguration_GetDivCustomViewFactoryFactory.create(dependenciesParam);

      // Unscoped, as are p0 and u0, but their only consumer here is the scoped aggregate set as
      // divBinderProvider's delegate, so each is built once per view in practice.
      this.o0 = com.yandex.div.core.view2.divs.x_2.a(this.O, this.divCustomViewFactoryProvider, this.D, this.extensionControllerProvider);

      this.p0 = com.yandex.div.core.view2.divs.k0_2.a(this.O, this.g0);

      // Wraps the same variables object kept in b, so k() and r0 see one instance.
      this.q0 = InstanceFactory.create(variablesParam);

      // Scoped; both s0 and v0 are built from r0 and X, so they share its single instance.
      this.r0 = DoubleCheck.provider(com.yandex.div.core.expression.k_2.a(this.q0, this.w, this.X, this.u));

      this.s0 = DoubleCheck.provider(com.yandex.div.core.expression.variables.f_2.a(this.X, this.r0));

      this.t0 = com.yandex.div.core.r_2.a(dependenciesParam);

      this.u0 = com.yandex.div.core.view2.divs.x0_2.a(this.O, this.u, this.P, this.s0, this.X, this.t0);

      this.v0 = DoubleCheck.provider(com.yandex.div.core.expression.variables.h_2.a(this.X, this.r0));

      this.w0 = DoubleCheck.provider(com.yandex.div.core.view2.divs.m0_2.a(this.O, this.R, this.v0, this.X));

      this.x0 = DoubleCheck.provider(com.yandex.div.core.view2.divs.s0_2.a(this.O, this.R, this.v0, this.X));

      this.y0 = DoubleCheck.provider(com.yandex.div.core.view2.divs.i1_2.a(this.O, this.s0, this.w));

      // Completes the cycle: divBinderProvider now delegates to a scoped provider aggregating every
      // binder. It must run after all binders exist and before div2BuilderProvider is set, since
      // div2BuilderProvider's target takes divBinderProvider.
      DelegateFactory.setDelegate(this.divBinderProvider, DoubleCheck.provider(com.yandex.div.core.view2.o_2.a(this.o, this.T, this.Y, this.Z, this.c0, this.d0, this.e0, this.f0, this.h0, this.j0, this.m0, this.o0, this.p0, this.u0, this.w0, this.x0, this.y0, this.extensionControllerProvider, this.g0)));

      // Set last of the two, because div2BuilderProvider's target reads divBinderProvider, which
      // must already have its delegate.
      DelegateFactory.setDelegate(this.div2BuilderProvider, DoubleCheck.provider(com.yandex.div.core.view2.h_2.a(this.p, this.divBinderProvider)));

      // Scoped over w and X; f() returns this cached timer object.
      this.z0 = DoubleCheck.provider(com.yandex.div.core.timer.c_2.a(this.w, this.X));

      this.A0 = DoubleCheck.provider(com.yandex.div.core.player.i_2.a());

      // Reuses the same divStateCacheProvider and scoped l0 that m0 received.
      this.B0 = DoubleCheck.provider(com.yandex.div.core.state.f_2.a(this.divStateCacheProvider, this.l0));

      // Reads the root's unscoped i; wrapping it in DoubleCheck fixes one instance per view
      // component.
      this.C0 = DoubleCheck.provider(p_2.a(this.d.i));

      // The raw Provider cast is unchecked and lets the ContextThemeWrapper provider be passed as
      // the factory's input.
      this.renderScriptProvider = DoubleCheck.provider(com.yandex.div.core.dagger.f_2.a((Provider) this.baseContextProvider));

      // Stored here but read only by the binding component's j provider.
      this.E0 = n0_2.a(dependenciesParam);
    }
  }

  /**
   * Per-binding component: one is created per Div2ViewComponentBuilder.build() call and reads b's
   * provider fields directly.
   */
  private static final class Div2ViewComponentImpl implements Div2ViewComponent {
    private final Div2ViewComponentImpl c = this;

    private final DaggerDivKitComponent a;

    private final Div2ComponentImpl b;

    private Provider<com.yandex.div.core.view2.a1_2> d;

    private Provider<com.yandex.div.core.view2.z_2> e;

    private Provider<com.yandex.div.core.view2.j_2> f;

    private Provider<com.yandex.div.core.view2.divs.widgets.e0_2> g;

    private Provider<com.yandex.div.core.view2.state.a_2> h;

    private Provider<com.yandex.div.core.view2.state.c_2> i;

    private Provider<com.yandex.div.core.view2.state.e_2> j;

    private Provider<com.yandex.div.core.view2.state.f_2> k;

    private Provider<com.yandex.div.core.view2.l1_2> l;

    private Provider<com.yandex.div.core.view2.errors.n_2> m;

    private Div2ViewComponentImpl(DaggerDivKitComponent componentParam,
                Div2ComponentImpl viewComponentParam, com.yandex.div.core.view2.j_2 bindingContextParam) {
      this.a = componentParam;
      this.b = viewComponentParam;

      initialize(bindingContextParam);

    }

    @Override
    public com.yandex.div.core.view2.errors.n_2 a() {
      return m.get();
    }

    @Override
    public com.yandex.div.core.view2.state.e_2 b() {
      return j.get();
    }

    @Override
    public com.yandex.div.core.view2.errors.g_2 c() {
      // Returns the parent's scoped X, so every binding component of one view shares this object.
      return (com.yandex.div.core.view2.errors.g_2) b.X.get();
    }

    @Override
    public com.yandex.div.core.view2.z_2 d() {
      return e.get();
    }

    @Override
    public com.yandex.div.core.view2.a1_2 e() {
      return d.get();
    }

    @Override
    public com.yandex.div.core.view2.divs.widgets.e0_2 f() {
      return g.get();
    }

    @Override
    public com.yandex.div.core.view2.l1_2 g() {
      return l.get();
    }

    @Override
    public com.yandex.div.core.view2.state.f_2 h() {
      return k.get();
    }

    private void initialize(final com.yandex.div.core.view2.j_2 bindingContextParam) {
      // Takes no inputs and is scoped per binding component; e depends on it.
      this.d = DoubleCheck.provider(com.yandex.div.core.view2.b1_2.a());

      // Combines the parent's base context provider with d, so the themed wrapper from the
      // per-view builder reaches this level.
      this.e = DoubleCheck.provider(com.yandex.div.core.view2.a0_2.a(b.baseContextProvider, this.d));

      // Each provider below that needs the binding context reads this one instance.
      this.f = InstanceFactory.create(bindingContextParam);

      // Combines this binding context with the parent's D and its scoped extension controller.
      this.g = DoubleCheck.provider(com.yandex.div.core.view2.divs.widgets.f0_2.a(this.f, b.D, b.extensionControllerProvider));

      // Uses the parent's divBinderProvider, which is already delegated by the time any binding
      // component exists, because Div2ComponentImpl's constructor finishes initialize first.
      this.h = DoubleCheck.provider(com.yandex.div.core.view2.state.b_2.a(this.f, b.divBinderProvider));

      // Built from the same binding context and parent binder provider as h.
      this.i = DoubleCheck.provider(com.yandex.div.core.view2.state.d_2.a(this.f, b.divBinderProvider));

      // Receives the parent's flag E0 together with h and i; b() returns this cached result.
      this.j = DoubleCheck.provider(m_2.a(b.E0, this.h, this.i));

      // Depends only on the binding context; h() returns the cached instance.
      this.k = DoubleCheck.provider(com.yandex.div.core.view2.state.g_2.a(this.f));

      this.l = DoubleCheck.provider(com.yandex.div.core.view2.m1_2.a());

      // Built from the parent's shared X and t0 flag plus this component's l, which g() also
      // returns.
      this.m = DoubleCheck.provider(com.yandex.div.core.view2.errors.p_2.a(b.X, b.t0, this.l));
    }
  }
}
