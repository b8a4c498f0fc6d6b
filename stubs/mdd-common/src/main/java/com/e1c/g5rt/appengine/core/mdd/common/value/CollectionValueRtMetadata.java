/* Stand-in for the 1C runtime module com.e1c.g5rt.appengine.core.mdd.common; the kinds of metadata are records that the caller fills. */
package com.e1c.g5rt.appengine.core.mdd.common.value;

import com.e1c.g5rt.types.IG5Type;

import java.util.List;

/** A collection of values. */
public record CollectionValueRtMetadata(IG5Type type, List<IValueRtMetadata> items) implements IValueRtMetadata {
}
