/* Stand-in for the 1C runtime module com.e1c.g5rt.types. */
package com.e1c.g5rt.types.struct;

import com.e1c.g5rt.types.G5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.List;

/** A structure type of the given names and base types. */
public class G5StructuralType extends G5Type implements IG5StructuralType {
	private final List<IG5Type> baseTypes;

	public G5StructuralType(QNames names, IG5Type... baseTypes) {
		super(names);
		this.baseTypes = List.of(baseTypes);
	}

	@Override
	public List<IG5Type> getBaseTypes() {
		return baseTypes;
	}
}
