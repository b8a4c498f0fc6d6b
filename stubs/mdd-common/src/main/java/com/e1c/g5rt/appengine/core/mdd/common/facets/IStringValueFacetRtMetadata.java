/* Stand-in for the 1C runtime module com.e1c.g5rt.appengine.core.mdd.common; the kinds of metadata are records that the caller fills. */
package com.e1c.g5rt.appengine.core.mdd.common.facets;

import com.e1c.g5rt.types.facets.LimitsControl;

/** The length of a string. */
public record IStringValueFacetRtMetadata(int maxLength, LimitsControl lengthControl) implements IValueFacetRtMetadata {
}
