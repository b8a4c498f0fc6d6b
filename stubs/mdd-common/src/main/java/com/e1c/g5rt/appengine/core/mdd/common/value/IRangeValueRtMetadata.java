/* Stand-in for the 1C runtime module com.e1c.g5rt.appengine.core.mdd.common; the kinds of metadata are records that the caller fills. */
package com.e1c.g5rt.appengine.core.mdd.common.value;

import com.e1c.g5rt.types.IG5Type;

/** A range between two values. */
public record IRangeValueRtMetadata(IG5Type type, IValueRtMetadata from, IValueRtMetadata to) implements IValueRtMetadata {
}
