/*
 * Builds RestrictValueFacetConverter instances for Dagger, reaching its package-private
 * constructor from the same package. get pulls the ValueModelConverter from the provider and
 * creates a new converter on every call; create wraps a provider, and newInstance takes an already
 * resolved converter.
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
public final class RestrictValueFacetConverterFactory implements Factory<RestrictValueFacetConverter> {
  private final Provider<ValueModelConverter> converterProvider;

  public RestrictValueFacetConverterFactory(Provider<ValueModelConverter> converterProvider) {
    this.converterProvider = converterProvider;
  }

  @Override
  public RestrictValueFacetConverter get() {
    // The provider is asked on every call, not in the constructor, so the lookup is deferred until
    // a converter is needed.
    return newInstance(converterProvider.get());
  }

  public static RestrictValueFacetConverterFactory create(
      Provider<ValueModelConverter> converterProvider) {
    return new RestrictValueFacetConverterFactory(converterProvider);
  }

  // Bypasses the provider entirely; the given converter is passed straight to the constructor.
  public static RestrictValueFacetConverter newInstance(ValueModelConverter converter) {
    return new RestrictValueFacetConverter(converter);
  }
}
