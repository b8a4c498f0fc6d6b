/* Stand-in for the 1C runtime module com.e1c.g5rt.appengine.core.mdd.common; the kinds of metadata are records that the caller fills. */
package com.e1c.g5rt.appengine.core.mdd.common.facets;

import com.e1c.g5rt.types.facets.LimitsControl;

import java.math.BigDecimal;

/** The digits and bounds of a number; a bound may be null. */
public record INumberValueFacetRtMetadata(int integerPartLength, int fractionalPartLength, BigDecimal maxValue, BigDecimal minValue,
		LimitsControl limitValuesControl, LimitsControl precisionControl) implements IValueFacetRtMetadata {
}
