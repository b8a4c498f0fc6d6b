/* Stand-in for the 1C runtime module com.e1c.g5rt.appengine.core.mdd.common; the kinds of metadata are records that the caller fills. */
package com.e1c.g5rt.appengine.core.mdd.common.value;

import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Map;

/** A structure by its fields. */
public record StructuralValueRtMetadata(IG5StructuralType type, Map<QNames, IValueRtMetadata> fields) implements IValueRtMetadata {
}
