/*
 * Builds the Order and Line structure type models through the example host's single
 * TypeModelBuilder. It checks field descriptors, facets, defaults, the constructor and
 * base-contract JSON, and which modules each type gets. It also checks which types the builder
 * supports and which type specs resolveTypes collects. Both fixtures are written into the one
 * snapshot field before any test runs.
 */
package com.e1c.g5rt.appengine.core.ui.model.common;

import static com.e1c.g5rt.appengine.core.ui.model.common.Fixtures.LIST;
import static com.e1c.g5rt.appengine.core.ui.model.common.Fixtures.names;
import static com.e1c.g5rt.appengine.core.ui.model.common.example.HostExample.app;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.model.common.example.HostExample;
import com.e1c.g5rt.appengine.core.ui.model.common.model.StructuralTypeDescriptor.PropertyDescriptor;
import com.e1c.g5rt.appengine.core.ui.model.common.model.StructuralTypeModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.facets.NumberFacetModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.facets.RestrictDefaultValueFacetModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.facets.StringFacetModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.value.TypedListValue;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.TypeModelBuilder;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.QNames;
import com.fasterxml.jackson.databind.JsonNode;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class TypeModelBuilderTest {
	private final HostExample host = new HostExample();
	private final TypeModelBuilder builder = host.typeModelBuilders.iterator().next();
	private final RtMetadataSnapshot snapshot = new RtMetadataSnapshot();
	/**
	 * Order is a ParameterizedType with layout, constructor and registered specs; Line is a plain
	 * structure that has only a layout.
	 */
	private final IG5StructuralType order = HostExample.describeOrder(snapshot);
	private final IG5StructuralType line = Fixtures.describeLine(snapshot);

	@Test
	void buildsAStructureTypesModel() {
		StructuralTypeModel model = (StructuralTypeModel) builder.createModel(order, snapshot);
		assertEquals("app::Order", model.getName());
		// Field descriptors keep the layout's list order, amount then tags, so indexes 0 and 1 are
		// stable.
		PropertyDescriptor amount = model.getType().getFields().get(0);
		PropertyDescriptor tags = model.getType().getFields().get(1);
		assertEquals(app("amount", "сумма"), new QNames(amount.getEnglishName(), amount.getRussianName()));
		assertEquals(Set.of(G5Types.tryGetTypeFromObject(0)), amount.getTypes());
		assertFalse(amount.isReadOnly());
		assertTrue(tags.isReadOnly());
		// The default arrives as a BigDecimal; BigDecimal equals also compares scale, so the
		// expected value must be written as "10.50", not "10.5".
		assertEquals(new BigDecimal("10.50"), amount.getDefaultValue());
		// A field declared with a null default keeps null rather than gaining an empty value.
		assertNull(tags.getDefaultValue());
		assertInstanceOf(NumberFacetModel.class, amount.getPrimaryFacets().get(0));
		assertEquals(List.of(), amount.getSecondaryFacets());
		assertInstanceOf(StringFacetModel.class, tags.getPrimaryFacets().get(0));
		// Facets given as secondary stay in the secondary list, and the restrict default's
		// collection items come back as plain strings.
		RestrictDefaultValueFacetModel restrictDefault = (RestrictDefaultValueFacetModel) tags.getSecondaryFacets().get(0);
		assertEquals(List.of("new", "urgent"), ((TypedListValue) restrictDefault.getDefaultValue()).getItems());

		// valueToTree exposes the JSON view; in it the std RequireNamedArgs annotation on the
		// constructor surfaces as requireNamedArgs true, and each argument keeps its index and
		// flag.
		JsonNode type = host.mapper.valueToTree(model).get("type");
		assertEquals("[{\"args\":[{\"index\":0,\"useFieldInitAsDefaultValue\":true},"
				+ "{\"index\":1,\"useFieldInitAsDefaultValue\":false}],\"requireNamedArgs\":true}]", type.get("ctors").toString());
		assertEquals("[\"app::Document\"]", type.get("baseTypeContracts").toString());
		assertEquals("[\"app::Comparable\"]", type.get("baseServiceContracts").toString());
	}

	@Test
	void aParameterizedTypeGetsItsModulesFromTheResolverAndAPlainTypeTheDefault() {
		// Order, being parameterized, gets the resolver's Modules naming its own English QName,
		// while Line gets the resolver's defaultModel with an empty list.
		assertEquals(new HostExample.Modules(List.of(order.getQNames().en())), builder.createModel(order, snapshot).getModules());
		assertEquals(new HostExample.Modules(List.of()), builder.createModel(line, snapshot).getModules());
	}

	@Test
	void supportsStructureTypesAndResolvesTheTypesOfModulesDefaultValuesAndFields() {
		assertTrue(builder.supports(order));
		// LIST is a plain G5Type, not a structural type, so supports rejects it.
		assertFalse(builder.supports(LIST));
		// The result for Order holds Order itself and its field types Number and Tags, but not its
		// base contracts Document or Comparable. For Line it holds the field type Number plus List
		// and Boolean, which come from the default collection and its item.
		assertEquals(List.of("app::Order", "app::Tags", "std::Number"),
				names(builder.resolveTypes(order, new HashSet<>(), snapshot, host.resolutionContext())));
		assertEquals(List.of("app::List", "std::Boolean", "std::Number"),
				names(builder.resolveTypes(line, new HashSet<>(), snapshot, host.resolutionContext())));
	}
}
