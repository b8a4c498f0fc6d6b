/*
 * Supplies DefaultValueModelConverter instances to Dagger, reaching its package-private
 * constructor from the same package. It holds providers for the handler set and the
 * TypeSpecProvider; get resolves both and builds a new converter on each call. create wraps
 * providers in a factory, and newInstance builds a converter from already resolved dependencies.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal.value;

import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeSpecProvider;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.MetadataValueConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValueModelConverterFactory implements Factory<DefaultValueModelConverter> {
  // Provides the handler set that the converter scans, in iteration order, for every conversion.
  private final Provider<Set<MetadataValueConverter<?, ?>>> handlersProvider;

  // Provides the type lookup used when handlers ask for types by name.
  private final Provider<TypeSpecProvider> typeProviderProvider;

  public ValueModelConverterFactory(
      Provider<Set<MetadataValueConverter<?, ?>>> handlersProvider,
      Provider<TypeSpecProvider> typeProviderProvider) {
    this.handlersProvider = handlersProvider;
    this.typeProviderProvider = typeProviderProvider;
  }

  @Override
  public DefaultValueModelConverter get() {
    // Both providers are queried on every get call, handlers first, so each converter holds
    // whatever the providers return at that moment.
    return newInstance(handlersProvider.get(), typeProviderProvider.get());
  }

  public static ValueModelConverterFactory create(
      Provider<Set<MetadataValueConverter<?, ?>>> handlersProvider,
      Provider<TypeSpecProvider> typeProviderProvider) {
    return new ValueModelConverterFactory(handlersProvider, typeProviderProvider);
  }

  public static DefaultValueModelConverter newInstance(Set<MetadataValueConverter<?, ?>> handlers,
      TypeSpecProvider typeProvider) {
    // Skips the providers; the handler set must not be null, since the converter iterates it on
    // its first conversion.
    return new DefaultValueModelConverter(handlers, typeProvider);
  }
}
