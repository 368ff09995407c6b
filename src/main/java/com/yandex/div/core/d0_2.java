package com.yandex.div.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

import java.util.List;

/**
 * The list comes straight from the component. This factory neither copies nor caches it.
 */
@DaggerGenerated
public final class d0_2 implements Factory<List<? extends extension.ExtensionHandler>> {
  private final p_2 a;

  public d0_2(p_2 component) {
    this.a = component;
  }

  public static d0_2 a(p_2 component) {
    return new d0_2(component);
  }

  public static List<? extends extension.ExtensionHandler> c(p_2 component) {
    return Preconditions.checkNotNullFromProvides(component.n());
  }

  @Override
  public List<? extends extension.ExtensionHandler> get() {
    return c(a);
  }
}
