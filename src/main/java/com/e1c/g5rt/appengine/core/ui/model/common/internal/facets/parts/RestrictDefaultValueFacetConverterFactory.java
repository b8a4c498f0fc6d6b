/*
 * Builds RestrictDefaultValueFacetConverter instances for Dagger, reaching its package-private
 * constructor from the same package. get resolves the ValueModelConverter from the provider and
 * creates a new converter on every call; create wraps a provider, and newInstance skips the
 * provider.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts;

import com.e1c.g5rt.appengine.core.ui.model.common.ValueModelConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestrictDefaultValueFacetConverterFactory implements Factory<RestrictDefaultValueFacetConverter> {
  // Held unresolved so that the dependency is looked up only when a converter is requested.
  private final Provider<ValueModelConverter> converterProvider;

  public RestrictDefaultValueFacetConverterFactory(Provider<ValueModelConverter> converterProvider) {
    this.converterProvider = converterProvider;
  }

  @Override
  public RestrictDefaultValueFacetConverter get() {
    // The provider is queried on each call, so every converter receives whatever the provider
    // returns at that moment.
    return newInstance(converterProvider.get());
  }

  public static RestrictDefaultValueFacetConverterFactory create(
      Provider<ValueModelConverter> converterProvider) {
    return new RestrictDefaultValueFacetConverterFactory(converterProvider);
  }

  // Takes an already resolved converter, for callers that do not hold a provider.
  public static RestrictDefaultValueFacetConverter newInstance(ValueModelConverter converter) {
    return new RestrictDefaultValueFacetConverter(converter);
  }
}
