/* Stand-in for the 1C runtime module com.e1c.g5rt.appengine.core.mdd.common; the kinds of metadata are records that the caller fills. */
package com.e1c.g5rt.appengine.core.mdd.common.facets;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;

/** The default value of a field. */
public record IRestrictDefaultValueFacetRtMetadata(IValueRtMetadata defaultValue) implements IValueFacetRtMetadata {
}
