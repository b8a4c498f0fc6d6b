/* Stand-in for the 1C runtime module com.e1c.g5rt.appengine.core.mdd.common; the kinds of metadata are records that the caller fills. */
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.G5StructuralType;
import com.e1c.g5rt.types.utils.QNames;

/** A structure type declared with type parameters. */
public final class ParameterizedType extends G5StructuralType {
	public ParameterizedType(QNames names, IG5Type... baseTypes) {
		super(names, baseTypes);
	}
}
