/* Stand-in for the 1C runtime module com.e1c.g5rt.appengine.core.mdd.common; the kinds of metadata are records that the caller fills. */
package com.e1c.g5rt.appengine.core.mdd.common.struct.md;

import com.e1c.g5rt.types.utils.QName;

import java.util.List;

/** A constructor of a structure type. */
public record IConstructorRtMetadata(List<IConstructorArgRtMetadata> args, List<QName> annotations) {
}
