/* Stand-in for the 1C runtime module com.e1c.g5rt.appengine.core.mdd.common; the kinds of metadata are records that the caller fills. */
package com.e1c.g5rt.appengine.core.mdd.common.value;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Map;

/** An object by its properties. */
public record IObjectValueRtMetadata(IG5Type objectType, Map<QNames, IValueRtMetadata> propertiesMap) implements IValueRtMetadata {
}
