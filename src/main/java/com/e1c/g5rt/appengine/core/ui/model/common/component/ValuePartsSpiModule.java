/*
 * Supplies the value conversion parts and the serialization registrars as Dagger set
 * contributions. This module adds seven converters created here to the converter set, and two
 * registrars to the registrar set; the registrars add the value and facet model types to the
 * serialization module.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ValuePartsBinding;
import com.e1c.g5rt.appengine.core.commons.spi.PojoTypeRegistrar;
import com.e1c.g5rt.appengine.core.ui.model.common.ModelSerializationRegistrar;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts.CollectionValueConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts.DataBindingValueConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts.KeyValueListConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts.MapValueConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts.ObjectValueConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts.RangeValueConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts.SimpleValueConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.model.facets.FacetModelRegistrar;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.MetadataValueConverter;
import com.google.common.collect.ImmutableSet;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;
import dagger.multibindings.Multibinds;

import java.util.Set;

@Module
public interface ValuePartsSpiModule {

	/**
	 * Declaring the set lets it be injected even if no module adds converters to it.
	 */
	@Multibinds
	Set<MetadataValueConverter<?, ?>> emptyValuePartsSet();

	@ValuePartsBinding
	@Provides
	@ElementsIntoSet
	static Set<MetadataValueConverter<?, ?>> provideValueParts() {
		// Each call builds fresh converter instances; ImmutableSet.of keeps the listed order for
		// iteration and throws on a null element.
		return ImmutableSet.of(
				new SimpleValueConverter(),
				new DataBindingValueConverter(),
				new CollectionValueConverter(),
				new KeyValueListConverter(),
				new RangeValueConverter(),
				new MapValueConverter(),
				new ObjectValueConverter());
	}

	@ValuePartsBinding
	@Provides
	@ElementsIntoSet
	static Set<PojoTypeRegistrar> provideCommonServices() {
		// Both registrars are plain instances created without dependencies.
		return ImmutableSet.of(
				new ModelSerializationRegistrar(),
				new FacetModelRegistrar());
	}
}
