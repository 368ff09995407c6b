package com.yandex.div.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.e_2;

import java.util.List;

/**
 * The list comes straight from the component. This factory neither copies nor caches it.
 */
@e_2
public final class d0_2 implements Factory<List<? extends z2.d_2>> {
  private final p_2 a;

  public d0_2(p_2 component) {
    this.a = component;
  }

  public static d0_2 a(p_2 component) {
    return new d0_2(component);
  }

  public static List<? extends z2.d_2> c(p_2 component) {
    return Preconditions.f(component.n());
  }

  @Override
  public List<? extends z2.d_2> get() {
    return c(a);
  }
}
