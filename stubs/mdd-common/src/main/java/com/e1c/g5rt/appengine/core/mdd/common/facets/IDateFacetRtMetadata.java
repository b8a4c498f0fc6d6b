/* Stand-in for the 1C runtime module com.e1c.g5rt.appengine.core.mdd.common; the kinds of metadata are records that the caller fills. */
package com.e1c.g5rt.appengine.core.mdd.common.facets;

import com.e1c.g5rt.types.facets.DatePrecision;
import com.e1c.g5rt.types.facets.LimitsControl;

/** The precision of a date. */
public record IDateFacetRtMetadata(DatePrecision precision, LimitsControl precisionControl) implements IValueFacetRtMetadata {
}
