/*
 * Checks that the example host's graph wires in exactly the expected implementation classes for
 * the value converter, the facet factory and the four SPI sets. Sets are compared by runtime
 * class, so a missing or extra implementation fails, while separate instances of one class count
 * once.
 */
package com.e1c.g5rt.appengine.core.ui.model.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.e1c.g5rt.appengine.core.ui.model.common.example.HostExample;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.StructuralTypeModelResolver;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.FacetModelDispatcher;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts.DateFacetConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts.DateTimeFacetConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts.NumberValueFacetConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts.RestrictDefaultValueFacetConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts.RestrictValueFacetConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts.StringValueFacetConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.value.DefaultValueModelConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts.CollectionValueConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts.DataBindingValueConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts.KeyValueListConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts.MapValueConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts.ObjectValueConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts.RangeValueConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts.SimpleValueConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.model.facets.FacetModelRegistrar;

import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class WiringTest {
	/**
	 * Mapping to classes ignores instance identity; two instances of one class would collapse into
	 * one element.
	 */
	private static Set<Class<?>> classes(Set<?> instances) {
		return instances.stream().map(Object::getClass).collect(Collectors.toSet());
	}

	@Test
	void theGraphReachesEveryValuePartFacetProviderRegistrarAndTypeModelBuilder() {
		HostExample host = new HostExample();
		assertInstanceOf(DefaultValueModelConverter.class, host.valueModelConverter);
		assertInstanceOf(FacetModelDispatcher.class, host.facetModelFactory);
		// The seven value parts include DataBindingValueConverter, which has no counterpart among
		// the facet providers.
		assertEquals(Set.of(SimpleValueConverter.class, DataBindingValueConverter.class, CollectionValueConverter.class,
				KeyValueListConverter.class, MapValueConverter.class, ObjectValueConverter.class, RangeValueConverter.class),
				classes(host.valueParts));
		// The two restrict converters that HostExample adds one by one, plus those from
		// FacetSpiSetFactory, must together give exactly these six classes.
		assertEquals(Set.of(DateFacetConverter.class, DateTimeFacetConverter.class, NumberValueFacetConverter.class,
				StringValueFacetConverter.class, RestrictValueFacetConverter.class, RestrictDefaultValueFacetConverter.class),
				classes(host.facetProviders));
		// Both registrars take part in building the mapper, so the serialization tests depend on
		// this set.
		assertEquals(Set.of(ModelSerializationRegistrar.class, FacetModelRegistrar.class), classes(host.registrars));
		// Only one type model builder is present, which is why the other tests take
		// iterator().next().
		assertEquals(Set.of(StructuralTypeModelResolver.class), classes(host.typeModelBuilders));
	}
}
