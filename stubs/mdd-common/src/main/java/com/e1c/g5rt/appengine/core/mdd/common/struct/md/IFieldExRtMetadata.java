/* Stand-in for the 1C runtime module com.e1c.g5rt.appengine.core.mdd.common; the kinds of metadata are records that the caller fills. */
package com.e1c.g5rt.appengine.core.mdd.common.struct.md;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.List;
import java.util.Set;

/** A field of a structure type; its initial value may be null. */
public record IFieldExRtMetadata(QNames names, Set<IG5Type> types, boolean isReadOnly, IValueRtMetadata initValue,
		List<IValueFacetRtMetadata> primaryFacets, List<IValueFacetRtMetadata> secondaryFacets) {
}
