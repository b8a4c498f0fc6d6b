/* Stand-in for the 1C runtime module com.e1c.g5rt.appengine.core.contracts.common. */
package com.e1c.g5rt.appengine.core.contracts.common.types;

import com.e1c.g5rt.types.G5Type;
import com.e1c.g5rt.types.utils.QNames;

/** A value contract that a structure type may be based on. */
public final class ValueBaseType extends G5Type {
	public ValueBaseType(QNames names) {
		super(names);
	}
}
