/*
 * A Dagger Factory that creates StructuralTypeModelResolver instances from four Providers. get
 * asks each Provider for a value and builds a new resolver on every call, with no caching here.
 * create only wraps the Providers. newInstance reaches the package-private constructor from the
 * same package, so callers outside the package can build a resolver from ready values.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.model.common.FacetModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.ValueModelConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.TypeModelResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ClassNameDiffersFromFileName",
    "DuplicatedCode"
})
public final class StructuralTypeModelResolverFactory implements Factory<StructuralTypeModelResolver> {
  // Supplies the metadata resolver that becomes the resolver's metadataResolver field.
  private final Provider<IRtMetadataResolver> resolverProvider;

  private final Provider<ValueModelConverter> initValueResolverProvider;

  private final Provider<FacetModelFactory> facetResolverProvider;

  // Supplies the TypeModelResolver used for module models and module type collection.
  private final Provider<TypeModelResolver> typeDetailsProviderProvider;

  public StructuralTypeModelResolverFactory(Provider<IRtMetadataResolver> resolverProvider,
      Provider<ValueModelConverter> initValueResolverProvider,
      Provider<FacetModelFactory> facetResolverProvider,
      Provider<TypeModelResolver> typeDetailsProviderProvider) {
    this.resolverProvider = resolverProvider;
    this.initValueResolverProvider = initValueResolverProvider;
    this.facetResolverProvider = facetResolverProvider;
    this.typeDetailsProviderProvider = typeDetailsProviderProvider;
  }

  @Override
  public StructuralTypeModelResolver get() {
    // Providers are queried in constructor argument order; any scoping of the returned values is
    // up to each Provider.
    return newInstance(resolverProvider.get(), initValueResolverProvider.get(), facetResolverProvider.get(), typeDetailsProviderProvider.get());
  }

  public static StructuralTypeModelResolverFactory create(
      Provider<IRtMetadataResolver> resolverProvider,
      Provider<ValueModelConverter> initValueResolverProvider,
      Provider<FacetModelFactory> facetResolverProvider,
      Provider<TypeModelResolver> typeDetailsProviderProvider) {
    return new StructuralTypeModelResolverFactory(resolverProvider, initValueResolverProvider, facetResolverProvider, typeDetailsProviderProvider);
  }

  // Builds the resolver directly from plain values without going through Providers.
  public static StructuralTypeModelResolver newInstance(IRtMetadataResolver resolver,
      ValueModelConverter initValueResolver, FacetModelFactory facetResolver,
      TypeModelResolver typeDetailsProvider) {
    return new StructuralTypeModelResolver(resolver, initValueResolver, facetResolver, typeDetailsProvider);
  }
}
