/*
 * Wires the UI model layer for Dagger. Interfaces are bound to their implementations, and facet
 * model providers and type model builders are gathered into sets through multibindings. Six facet
 * providers are contributed to the provider set: four are created directly in provideFacetSpis,
 * and two are bound through their injectable classes.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.component;

import com.e1c.g5rt.appengine.core.commons.di.UiModelBinding;
import com.e1c.g5rt.appengine.core.ui.model.common.FacetModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.ValueModelConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.StructuralTypeModelResolver;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.FacetModelDispatcher;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts.DateFacetConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts.DateTimeFacetConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts.NumberValueFacetConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts.RestrictDefaultValueFacetConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts.RestrictValueFacetConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts.StringValueFacetConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.value.DefaultValueModelConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.FacetModelProvider;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.TypeModelBuilder;
import com.google.common.collect.ImmutableSet;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;
import dagger.multibindings.IntoSet;
import dagger.multibindings.Multibinds;

import java.util.Set;

@Module
public interface ModelUiBindingsModule {

	@UiModelBinding
	@Binds
	ValueModelConverter bindValueModelConverter(DefaultValueModelConverter converter);

	@UiModelBinding
	@Binds
	@IntoSet
	TypeModelBuilder bindTypeModelBuilder(StructuralTypeModelResolver typeModelFactory);

	/**
	 * Declares the provider set so that Dagger accepts it even when nothing is contributed to it.
	 */
	@Multibinds
	Set<FacetModelProvider<?, ?>> facetSpiSet();

	@UiModelBinding
	@Provides
	@ElementsIntoSet
	static Set<FacetModelProvider<?, ?>> provideFacetSpis() {
		// These four converters are built with new rather than injected, so they take no
		// dependencies; ImmutableSet keeps them in this order and rejects null.
		return ImmutableSet.of(
				new DateFacetConverter(),
				new DateTimeFacetConverter(),
				new NumberValueFacetConverter(),
				new StringValueFacetConverter());
	}

	/**
	 * Binds adds the injected instance as a single element, so this converter receives its own
	 * dependencies, unlike the four above.
	 */
	@UiModelBinding
	@Binds
	@IntoSet
	FacetModelProvider<?, ?> bindRestrictDefaultValueFacetConverter(RestrictDefaultValueFacetConverter converter);

	@UiModelBinding
	@Binds
	@IntoSet
	FacetModelProvider<?, ?> bindRestrictValueFacetConverter(RestrictValueFacetConverter converter);

	@UiModelBinding
	@Binds
	FacetModelFactory bindFacetModelFactory(FacetModelDispatcher facetModelDispatcher);
}
