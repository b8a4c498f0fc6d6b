/*
 * Dagger factory that hands out the facet model providers built by
 * ModelUiBindingsModule.provideFacetSpis, through one lazily created shared instance.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.component;

import com.e1c.g5rt.appengine.core.ui.model.common.spi.FacetModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

@DaggerGenerated
public final class FacetSpiSetFactory implements Factory<Set<FacetModelProvider<?, ?>>> {
  @Override
  public Set<FacetModelProvider<?, ?>> get() {
    return provideFacetSpis();
  }

  public static FacetSpiSetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<FacetModelProvider<?, ?>> provideFacetSpis() {
    // Each call rebuilds the four-converter set, and a null return from the module method would
    // raise NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ModelUiBindingsModule.provideFacetSpis());
  }

  private static final class InstanceHolder {
    private static final FacetSpiSetFactory INSTANCE = new FacetSpiSetFactory();
  }
}
