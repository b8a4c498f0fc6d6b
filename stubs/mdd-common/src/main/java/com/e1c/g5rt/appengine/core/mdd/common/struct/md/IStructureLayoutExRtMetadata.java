/* Stand-in for the 1C runtime module com.e1c.g5rt.appengine.core.mdd.common; the kinds of metadata are records that the caller fills. */
package com.e1c.g5rt.appengine.core.mdd.common.struct.md;

import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataPath;
import com.e1c.g5rt.types.struct.IG5StructuralType;

import java.util.List;

/** The fields and constructors of a structure type. */
public record IStructureLayoutExRtMetadata(List<IFieldExRtMetadata> fieldsMd, List<IConstructorRtMetadata> ctorsMd) {
	/** Where a structure type's layout lies in a snapshot. */
	public static RtMetadataPath<IStructureLayoutExRtMetadata> typedPath(IG5StructuralType type) {
		return new RtMetadataPath<>(IStructureLayoutExRtMetadata.class, type.getSpec());
	}
}
