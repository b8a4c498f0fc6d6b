/* Stand-in for the 1C runtime module com.e1c.g5rt.appengine.core.mdd.common; the kinds of metadata are records that the caller fills. */
package com.e1c.g5rt.appengine.core.mdd.common.types.providers;

import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;

import java.util.List;

/** Finds the types of a name. */
public interface TypeSpecProvider {
	List<G5TypeSpec> findTypeSpecs(QName name, TypeLookupOptions options, RtMetadataSnapshot snapshot);
}
