/* Stand-in for the 1C runtime module com.e1c.g5rt.appengine.core.mdd.common; the kinds of metadata are records that the caller fills. */
package com.e1c.g5rt.appengine.core.mdd.common.value;

import com.e1c.g5rt.types.IG5Type;

import java.util.List;

/** A list of key-value pairs. */
public record MapValueRtMetadata(IG5Type type, List<Entry> entries) implements IValueRtMetadata {
	/** One pair. */
	public record Entry(IValueRtMetadata key, IValueRtMetadata value) {
	}
}
