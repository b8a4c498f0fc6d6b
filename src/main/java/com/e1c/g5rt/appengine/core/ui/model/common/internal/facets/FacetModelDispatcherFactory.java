/*
 * A Dagger Factory for FacetModelDispatcher that takes its handler set from a Provider. get reads
 * the set again and builds a new dispatcher on each call. newInstance reaches the package-private
 * constructor for callers that already hold the set.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal.facets;

import com.e1c.g5rt.appengine.core.ui.model.common.spi.FacetModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ClassNameDiffersFromFileName",
    "DuplicatedCode"
})
public final class FacetModelDispatcherFactory implements Factory<FacetModelDispatcher> {
  private final Provider<Set<FacetModelProvider<?, ?>>> facetHandlersProvider;

  public FacetModelDispatcherFactory(
      Provider<Set<FacetModelProvider<?, ?>>> facetHandlersProvider) {
    this.facetHandlersProvider = facetHandlersProvider;
  }

  @Override
  public FacetModelDispatcher get() {
    // Whether the same set comes back each time depends on the Provider, not on this factory.
    return newInstance(facetHandlersProvider.get());
  }

  public static FacetModelDispatcherFactory create(
      Provider<Set<FacetModelProvider<?, ?>>> facetHandlersProvider) {
    return new FacetModelDispatcherFactory(facetHandlersProvider);
  }

  // Passes the set through unchanged as the dispatcher's handler set.
  public static FacetModelDispatcher newInstance(Set<FacetModelProvider<?, ?>> facetHandlers) {
    return new FacetModelDispatcher(facetHandlers);
  }
}
