/* Stand-in for the 1C runtime module com.e1c.g5rt.types. */
package com.e1c.g5rt.types.struct;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;

import java.util.List;

/** A structure type: its own spec, with the types it is based on. */
public interface IG5StructuralType extends IG5Type, G5TypeSpec {
	List<IG5Type> getBaseTypes();
}
