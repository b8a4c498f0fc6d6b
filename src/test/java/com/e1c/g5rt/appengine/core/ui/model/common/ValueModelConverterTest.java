/*
 * Exercises the value model converter from the example host. It converts every kind of value
 * metadata, nested ones included, then walks a converted model back to the set of type specs it
 * uses. Unknown metadata and unknown values must raise IllegalArgumentException, and each value
 * part except the simple and data-binding ones must reject objects it does not handle.
 */
package com.e1c.g5rt.appengine.core.ui.model.common;

import static com.e1c.g5rt.appengine.core.ui.model.common.Fixtures.CUSTOMER;
import static com.e1c.g5rt.appengine.core.ui.model.common.Fixtures.LIST;
import static com.e1c.g5rt.appengine.core.ui.model.common.Fixtures.MAP;
import static com.e1c.g5rt.appengine.core.ui.model.common.Fixtures.PERIOD;
import static com.e1c.g5rt.appengine.core.ui.model.common.Fixtures.POINT;
import static com.e1c.g5rt.appengine.core.ui.model.common.Fixtures.names;
import static com.e1c.g5rt.appengine.core.ui.model.common.example.HostExample.app;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5rt.appengine.core.mdd.common.value.IDataBindingValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.model.common.example.HostExample;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts.DataBindingValueConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts.SimpleValueConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.model.value.PropertiesValue;
import com.e1c.g5rt.appengine.core.ui.model.common.model.value.PropertyAccessors;
import com.e1c.g5rt.appengine.core.ui.model.common.model.value.RangeValue;
import com.e1c.g5rt.appengine.core.ui.model.common.model.value.StructuralValue;
import com.e1c.g5rt.appengine.core.ui.model.common.model.value.TypedListValue;
import com.e1c.g5rt.appengine.core.ui.model.common.model.value.TypedMapValue;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.MetadataValueConverter;

import java.time.LocalDate;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class ValueModelConverterTest {
	private final HostExample host = new HostExample();
	private final ValueModelConverter converter = host.valueModelConverter;
	private final RtMetadataSnapshot snapshot = new RtMetadataSnapshot();

	@Test
	void convertsEachKindOfValueMetadataWithNestedValues() {
		// Data-binding metadata becomes PropertyAccessors whose getter and setter names are public
		// fields, not getters.
		PropertyAccessors binding = converter.toModel(new IDataBindingValueRtMetadata("getName", "setName"), snapshot);
		assertEquals(List.of("getName", "setName"), List.of(binding.getterName, binding.setterName));

		PropertiesValue customer = converter.toModel(Fixtures.customer(), snapshot);
		assertEquals(CUSTOMER, customer.getType());
		// Property keys are the English QNames only, so the Russian half passed to app is left
		// empty. Their order follows the fixture's LinkedHashMap.
		assertEquals(List.of(app("list", "").en(), app("map", "").en(), app("point", "").en(), app("period", "").en()),
				List.copyOf(customer.getProperties().keySet()));
		TypedListValue list = (TypedListValue) customer.getProperties().get(app("list", "").en());
		assertEquals(LIST, list.getType());
		assertEquals(List.of("a", true), list.getItems());
		TypedMapValue map = (TypedMapValue) customer.getProperties().get(app("map", "").en());
		assertEquals(MAP, map.getType());
		// Each map entry keeps its key and value unwrapped, here "k" and 1.
		assertEquals(List.of("k", 1), List.of(map.getItems().get(0).getKey(), map.getItems().get(0).getValue()));
		StructuralValue point = (StructuralValue) customer.getProperties().get(app("point", "").en());
		assertEquals(POINT, point.getType());
		assertEquals(2, point.getFields().get(0).getValue());
		RangeValue period = (RangeValue) customer.getProperties().get(app("period", "").en());
		assertEquals(PERIOD, period.getType());
		assertEquals(List.of(LocalDate.of(2026, 12, 1), LocalDate.of(2026, 12, 11)),
				List.of(period.getFrom(), period.getTo()));
	}

	@Test
	void collectsTheTypeSpecsOfANestedValueModel() {
		Object customer = converter.toModel(Fixtures.customer(), snapshot);
		// The walk gathers every container type, namely Customer, List, Map, Period and Point. It
		// also gathers the std types of the leaves: String and Boolean from the list, Number from
		// the map value and the point field, and Date from the range ends.
		assertEquals(List.of("app::Customer", "app::List", "app::Map", "app::Period", "app::Point",
				"std::Boolean", "std::Date", "std::Number", "std::String"), names(converter.toTypeSpecs(customer, snapshot)));
	}

	@Test
	void findsTheSpecsOfNothingOfAPlainValueAndOfAType() {
		// null yields an empty set, a plain value yields its std type, and a type passed as the
		// value yields itself.
		assertEquals(Set.of(), converter.toTypeSpecs(null, snapshot));
		assertEquals(List.of("std::String"), names(converter.toTypeSpecs("text", snapshot)));
		assertEquals(Set.of(LIST), converter.toTypeSpecs(LIST, snapshot));
	}

	@Test
	void refusesUnknownValueMetadataAndUnknownValues() {
		// A lambda is needed so assertThrows can catch the exception the call raises.
		assertThrows(IllegalArgumentException.class, () -> converter.toModel(new IValueRtMetadata() { }, snapshot));
		assertThrows(IllegalArgumentException.class, () -> converter.toTypeSpecs(new Object(), snapshot));
	}

	@Test
	void partsRefuseToCollectTypesOfModelsTheyDoNotAccept() {
		// Every part other than the simple and data-binding converters is handed an arbitrary
		// Object with a null third argument. Each must throw IllegalArgumentException, and a
		// failure names that part's class.
		for (MetadataValueConverter<?, ?> part : host.valueParts) {
			if (!(part instanceof SimpleValueConverter || part instanceof DataBindingValueConverter)) {
				assertThrows(IllegalArgumentException.class, () -> part.collectTypes(new Object(), snapshot, null),
						part.getClass().getName());
			}
		}
	}
}
