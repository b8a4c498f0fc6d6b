/*
 * Pins the exact JSON the example host's mapper writes: a whole structure type model, value and
 * facet models wrapped as {"type": registered name, "value": body}, and the various QName
 * serializers. Each record gives its components a serializer through Jackson annotations, so one
 * writeValueAsString call exercises several serializers at once. The expected strings are exact,
 * so any change to field order, naming or null handling breaks these tests.
 */
package com.e1c.g5rt.appengine.core.ui.model.common;

import static com.e1c.g5rt.appengine.core.ui.model.common.Fixtures.simple;
import static com.e1c.g5rt.appengine.core.ui.model.common.example.HostExample.app;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IDateFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IDateTimeFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.INumberValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IRestrictDefaultValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IRestrictValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IStringValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.model.common.example.HostExample;
import com.e1c.g5rt.appengine.core.ui.model.common.serialization.StructuralTypeModelQNameSerializer;
import com.e1c.g5rt.appengine.core.ui.model.common.serialization.WriteQNameAsFullName;
import com.e1c.g5rt.appengine.core.ui.model.common.serialization.WriteQNameAsName;
import com.e1c.g5rt.appengine.core.ui.model.common.serialization.WriteQNamesAsFullNames;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.facets.DatePrecision;
import com.e1c.g5rt.types.facets.DateTimePrecision;
import com.e1c.g5rt.types.facets.LimitsControl;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

class SerializationTest {
	private final HostExample host = new HostExample();
	private final RtMetadataSnapshot snapshot = new RtMetadataSnapshot();

	/** Values written as a typed field writes them. */
	record Typed(@JsonSerialize(contentUsing = G5Module.SerializeTypedValue.class) List<Object> values) {
	}

	/**
	 * Each component pairs one serializer with one shape: list content, a single value, map keys,
	 * or a QNames pair.
	 */
	record Names(@JsonSerialize(contentUsing = StructuralTypeModelQNameSerializer.class) List<QName> structural,
			@JsonSerialize(using = WriteQNameAsName.Serializer.class) QName name,
			@JsonSerialize(using = WriteQNameAsFullName.Serializer.class) QName fullName,
			@JsonSerialize(keyUsing = WriteQNameAsName.KeySerializer.class) Map<QName, Integer> byName,
			@JsonSerialize(keyUsing = WriteQNameAsFullName.KeySerializer.class) Map<QName, Integer> byFullName,
			@JsonSerialize(using = WriteQNamesAsFullNames.Serializer.class) QNames names) {
	}

	@Test
	void writesAStructureTypesModel() throws Exception {
		// The set holds one builder, per WiringTest, so the first one is the structural type
		// resolver.
		Object model = host.typeModelBuilders.iterator().next().createModel(Fixtures.describeLine(snapshot), snapshot);
		// Because Line is plain, modules holds the default empty types list; the collection
		// default is tagged value.CollectionModel, and its Boolean item is tagged std::Boolean.
		// Absent constructors and base contracts are written as empty arrays, not left out.
		assertEquals("{\"name\":\"app::Line\",\"modules\":{\"types\":[]},\"type\":{\"fields\":[{\"nameEn\":\"app::flags\","
				+ "\"nameRu\":\"прил::флаги\",\"types\":[\"std::Number\"],\"isReadOnly\":false,\"defaultValue\":"
				+ "{\"type\":\"value.CollectionModel\",\"value\":{\"type\":\"app::List\",\"items\":[{\"type\":\"std::Boolean\","
				+ "\"value\":true}]}}}],\"ctors\":[],\"baseTypeContracts\":[],\"baseServiceContracts\":[]}}",
				host.mapper.writeValueAsString(model));
	}

	@Test
	void writesValueAndFacetModelsUnderTheirRegisteredTypes() throws Exception {
		// The customer converts to a PropertiesValue; the six facet metadata objects go through
		// the facet factory, and all seven models are written in one Typed list.
		Object customer = host.valueModelConverter.toModel(Fixtures.customer(), snapshot);
		List<Object> values = Stream.concat(Stream.of(customer), Stream.of(
				new INumberValueFacetRtMetadata(5, 0, null, null, LimitsControl.NONE, LimitsControl.ERROR),
				new IDateFacetRtMetadata(DatePrecision.YEAR, LimitsControl.NONE),
				new IDateTimeFacetRtMetadata(DateTimePrecision.MINUTE, LimitsControl.WARNING),
				new IStringValueFacetRtMetadata(8, LimitsControl.ERROR),
				new IRestrictValueFacetRtMetadata(simple("x")),
				new IRestrictDefaultValueFacetRtMetadata(simple(LocalDateTime.of(2026, 12, 11, 9, 30))))
				.map(facet -> host.facetModelFactory.createFacetModel(facet, snapshot))).collect(Collectors.toList());
		// In the expected text, the number facet's null maximum and minimum do not appear at all,
		// and enum settings are written as numbers rather than names, for example
		// LimitsControl.NONE as 0 and ERROR as 2. Dates are written as ISO text, and the restrict
		// facets' values carry their own std type tags.
		assertEquals("{\"values\":[{\"type\":\"value.ObjectInstance\",\"value\":{\"type\":\"app::Customer\",\"properties\":{"
				+ "\"app::list\":{\"type\":\"value.CollectionModel\",\"value\":{\"type\":\"app::List\",\"items\":["
				+ "{\"type\":\"std::String\",\"value\":\"a\"},{\"type\":\"std::Boolean\",\"value\":true}]}},"
				+ "\"app::map\":{\"type\":\"value.DictionaryValueModel\",\"value\":{\"type\":\"app::Map\",\"items\":["
				+ "{\"key\":{\"type\":\"std::String\",\"value\":\"k\"},\"value\":{\"type\":\"std::Number\",\"value\":1}}]}},"
				+ "\"app::point\":{\"type\":\"value.StructureModel\",\"value\":{\"type\":\"app::Point\",\"fields\":["
				+ "{\"name\":\"app::x\",\"value\":{\"type\":\"std::Number\",\"value\":2}}]}},"
				+ "\"app::period\":{\"type\":\"value.RangeModel\",\"value\":{\"type\":\"app::Period\","
				+ "\"from\":{\"type\":\"std::Date\",\"value\":\"2026-12-01\"},"
				+ "\"to\":{\"type\":\"std::Date\",\"value\":\"2026-12-11\"}}}}}},"
				+ "{\"type\":\"facets.NumberFacetModel\",\"value\":{\"integerPartLength\":5,\"fractionalPartLength\":0,"
				+ "\"limitValuesControl\":0,\"precisionControl\":2}},"
				+ "{\"type\":\"facets.DateFacetModel\",\"value\":{\"precision\":2,\"precisionControl\":0}},"
				+ "{\"type\":\"facets.DateTimeFacetModel\",\"value\":{\"precision\":2,\"precisionControl\":1}},"
				+ "{\"type\":\"facets.StringFacetModel\",\"value\":{\"maxLength\":8,\"lengthControl\":2}},"
				+ "{\"type\":\"facets.RestrictValueFacetModel\",\"value\":{\"restrictedValue\":{\"type\":\"std::String\",\"value\":\"x\"}}},"
				+ "{\"type\":\"facets.RestrictDefaultValueFacetModel\",\"value\":{\"defaultValue\":"
				+ "{\"type\":\"std::DateTime\",\"value\":\"2026-12-11T09:30:00\"}}}]}",
				host.mapper.writeValueAsString(new Typed(values)));
	}

	@Test
	void writesQNamesShortInTheStdNamespaceAndFullElsewhereAsValuesAndKeys() throws Exception {
		// Order's English QName sits in the app namespace, so it is the one name here outside std.
		QName order = app("Order", "Заказ").en();
		// These cover the English std namespace, the Russian std namespace and a std::collections
		// namespace; all three come out short, as Number, Число and List, while app::Order keeps
		// its full name.
		List<QName> structural = List.of(new QName(NamespaceUtils.STD_NAMESPACE.en(), "Number"),
				new QName(NamespaceUtils.STD_NAMESPACE.ru(), "Число"), new QName(new Namespace("std::collections"), "List"), order);
		// WriteQNameAsName writes the bare local name even for the app namespace. The FullName
		// variants keep the namespace, both as values and as map keys. A QNames value becomes an
		// object holding the full English and Russian names.
		assertEquals("{\"structural\":[\"Number\",\"Число\",\"List\",\"app::Order\"],\"name\":\"Order\","
				+ "\"fullName\":\"app::Order\",\"byName\":{\"Order\":1},\"byFullName\":{\"app::Order\":1},"
				+ "\"names\":{\"nameEn\":\"app::Order\",\"nameRu\":\"прил::Заказ\"}}",
				host.mapper.writeValueAsString(new Names(structural, order, order, Map.of(order, 1), Map.of(order, 1),
						app("Order", "Заказ"))));
	}
}
