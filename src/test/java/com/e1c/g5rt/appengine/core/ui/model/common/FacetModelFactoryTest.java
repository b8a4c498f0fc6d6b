/*
 * Checks that the facet model factory from the example host graph turns each kind of facet
 * metadata into its own model class and copies every setting across. The two restrict facets
 * differ: their embedded value metadata passes through the value converter, so a simple value
 * comes back unwrapped and a collection becomes a TypedListValue. A facet type with no registered
 * provider must raise IllegalStateException, not return null.
 */
package com.e1c.g5rt.appengine.core.ui.model.common;

import static com.e1c.g5rt.appengine.core.ui.model.common.Fixtures.LIST;
import static com.e1c.g5rt.appengine.core.ui.model.common.Fixtures.simple;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IDateFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IDateTimeFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.INumberValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IRestrictDefaultValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IRestrictValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IStringValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.CollectionValueRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.model.common.example.HostExample;
import com.e1c.g5rt.appengine.core.ui.model.common.model.facets.DateFacetModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.facets.DateTimeFacetModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.facets.NumberFacetModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.facets.RestrictDefaultValueFacetModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.facets.RestrictValueFacetModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.facets.StringFacetModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.value.TypedListValue;
import com.e1c.g5rt.types.facets.DatePrecision;
import com.e1c.g5rt.types.facets.DateTimePrecision;
import com.e1c.g5rt.types.facets.LimitsControl;

import java.math.BigDecimal;
import java.util.List;

import org.junit.jupiter.api.Test;

class FacetModelFactoryTest {
	/**
	 * Each test instance builds a fresh HostExample graph and keeps only its facet factory; the
	 * snapshot stays empty, since nothing is ever put into it here.
	 */
	private final FacetModelFactory factory = new HostExample().facetModelFactory;
	private final RtMetadataSnapshot snapshot = new RtMetadataSnapshot();

	@Test
	void createsEachFacetModelAndConvertsTheRestrictFacetsValues() {
		DateFacetModel date = (DateFacetModel) factory.createFacetModel(
				new IDateFacetRtMetadata(DatePrecision.MONTH, LimitsControl.ERROR), snapshot);
		// Packing the expected and actual getters into two lists lets a single assertion check all
		// of them and report every mismatch at once.
		assertEquals(List.of(DatePrecision.MONTH, LimitsControl.ERROR), List.of(date.getPrecision(), date.getPrecisionControl()));
		DateTimeFacetModel dateTime = (DateTimeFacetModel) factory.createFacetModel(
				new IDateTimeFacetRtMetadata(DateTimePrecision.SECOND, LimitsControl.WARNING), snapshot);
		assertEquals(List.of(DateTimePrecision.SECOND, LimitsControl.WARNING),
				List.of(dateTime.getPrecision(), dateTime.getPrecisionControl()));
		// Constructor arguments 10, 2, TEN, ONE, ERROR, WARNING map, as the assertion below shows,
		// to integer length, fractional length, maximum, minimum, limit control and precision
		// control, in that order.
		NumberFacetModel number = (NumberFacetModel) factory.createFacetModel(new INumberValueFacetRtMetadata(
				10, 2, BigDecimal.TEN, BigDecimal.ONE, LimitsControl.ERROR, LimitsControl.WARNING), snapshot);
		assertEquals(List.of(10, 2, BigDecimal.TEN, BigDecimal.ONE, LimitsControl.ERROR, LimitsControl.WARNING),
				List.of(number.getIntegerPartLength(), number.getFractionalPartLength(), number.getMaxValue(),
						number.getMinValue(), number.getLimitValuesControl(), number.getPrecisionControl()));
		StringFacetModel string = (StringFacetModel) factory.createFacetModel(
				new IStringValueFacetRtMetadata(20, LimitsControl.NONE), snapshot);
		assertEquals(List.of(20, LimitsControl.NONE), List.of(string.getMaxLength(), string.getLengthControl()));

		RestrictValueFacetModel restrict = (RestrictValueFacetModel) factory.createFacetModel(
				new IRestrictValueFacetRtMetadata(simple("fixed")), snapshot);
		// The restricted value is the bare string, not the SimpleValueRtMetadata wrapper.
		assertEquals("fixed", restrict.getRestrictedValue());
		RestrictDefaultValueFacetModel restrictDefault = (RestrictDefaultValueFacetModel) factory.createFacetModel(
				new IRestrictDefaultValueFacetRtMetadata(new CollectionValueRtMetadata(LIST, List.of(simple(1)))), snapshot);
		// The default is a collection, so the converter yields a TypedListValue that keeps the
		// collection type LIST and holds the item 1 unwrapped.
		TypedListValue defaultValue = (TypedListValue) restrictDefault.getDefaultValue();
		assertEquals(LIST, defaultValue.getType());
		assertEquals(List.of(1), defaultValue.getItems());
	}

	@Test
	void refusesAnUnknownFacet() {
		// An anonymous subclass matches none of the six registered providers, so the dispatcher
		// throws IllegalStateException, whereas the value converter reports unknown input with
		// IllegalArgumentException.
		assertThrows(IllegalStateException.class, () -> factory.createFacetModel(new IValueFacetRtMetadata() { }, snapshot));
	}
}
