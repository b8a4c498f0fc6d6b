/* Stand-in for the 1C runtime module com.e1c.g5rt.appengine.core.mdd.common; the kinds of metadata are records that the caller fills. */
package com.e1c.g5rt.appengine.core.mdd.common.facets;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;

/** The one value a field may hold. */
public record IRestrictValueFacetRtMetadata(IValueRtMetadata restrictedValue) implements IValueFacetRtMetadata {
}
