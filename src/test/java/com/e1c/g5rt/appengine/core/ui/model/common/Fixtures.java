/*
 * Shared metadata builders for the tests: fixed types named through HostExample.app, a customer
 * object whose properties cover every nested value kind, and a plain structure type written
 * straight into a snapshot. names turns type specs into sorted full names so tests can compare
 * sets as ordered lists.
 */
package com.e1c.g5rt.appengine.core.ui.model.common;

import static com.e1c.g5rt.appengine.core.ui.model.common.example.HostExample.app;

import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IFieldExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.CollectionValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IObjectValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IRangeValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.MapValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.SimpleValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.G5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.struct.G5StructuralType;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.QNames;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/** Metadata the tests share beside the example's order. */
final class Fixtures {
	static final G5Type CUSTOMER = new G5Type(app("Customer", "Клиент"));
	static final G5Type LIST = new G5Type(app("List", "Список"));
	static final G5Type MAP = new G5Type(app("Map", "Соответствие"));
	static final G5Type PERIOD = new G5Type(app("Period", "Период"));
	/**
	 * POINT is structural, unlike the other four constants, so its values convert to
	 * StructuralValue with named fields.
	 */
	static final G5StructuralType POINT = new G5StructuralType(app("Point", "Точка"));

	private Fixtures() {
	}

	static IValueRtMetadata simple(Object value) {
		return new SimpleValueRtMetadata(value);
	}

	/** An object whose properties are a collection, a key-value list, a structure and a range of dates. */
	static IObjectValueRtMetadata customer() {
		// A LinkedHashMap keeps insertion order; ValueModelConverterTest asserts the keys come
		// back as list, map, point, period, and a hash map would break that.
		Map<QNames, IValueRtMetadata> properties = new LinkedHashMap<>();
		properties.put(app("list", "список"), new CollectionValueRtMetadata(LIST, List.of(simple("a"), simple(true))));
		properties.put(app("map", "соответствие"),
				new MapValueRtMetadata(MAP, List.of(new MapValueRtMetadata.Entry(simple("k"), simple(1)))));
		// The single-field Map.of is fine here because one entry has no order to lose.
		properties.put(app("point", "точка"), new StructuralValueRtMetadata(POINT, Map.of(app("x", "x"), simple(2))));
		properties.put(app("period", "период"), new IRangeValueRtMetadata(PERIOD, simple(LocalDate.of(2026, 12, 1)),
				simple(LocalDate.of(2026, 12, 11))));
		return new IObjectValueRtMetadata(CUSTOMER, properties);
	}

	/** Describes a plain structure type: one field without facets whose default value is a collection. */
	static IG5StructuralType describeLine(RtMetadataSnapshot snapshot) {
		// Line is a plain structural type, not a ParameterizedType, so the type model builder
		// gives it the resolver's default modules, an empty list.
		G5StructuralType line = new G5StructuralType(app("Line", "Строка"));
		// The field type comes from the value 0, which the serialization test expects as
		// std::Number; it is writable, has a collection default holding true, and has no primary
		// or secondary facets.
		IFieldExRtMetadata flags = new IFieldExRtMetadata(app("flags", "флаги"), Set.of(G5Types.tryGetTypeFromObject(0)),
				false, new CollectionValueRtMetadata(LIST, List.of(simple(true))), List.of(), List.of());
		// Only the layout is put into the snapshot; unlike describeOrder, no type spec is
		// registered for Line.
		snapshot.put(IStructureLayoutExRtMetadata.typedPath(line), new IStructureLayoutExRtMetadata(List.of(flags), List.of()));
		return line;
	}

	static List<String> names(Set<G5TypeSpec> specs) {
		// Sorting removes the set's iteration order, so assertions can use a fixed list such as
		// List.of("app::List", "std::Boolean", "std::Number").
		return specs.stream().map(spec -> spec.getQNames().getFullNameInDefault()).sorted().collect(Collectors.toList());
	}
}
