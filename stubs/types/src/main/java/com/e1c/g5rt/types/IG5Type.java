/* Stand-in for the 1C runtime module com.e1c.g5rt.types. */
package com.e1c.g5rt.types;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/** A G5 type. */
public interface IG5Type {
	G5TypeSpec getSpec();

	/** Returns a new mutable set of the specs of the given types. */
	static Set<G5TypeSpec> getInnerSpecs(Collection<? extends IG5Type> types) {
		Set<G5TypeSpec> specs = new LinkedHashSet<>();
		for (IG5Type type : types) {
			specs.add(type.getSpec());
		}
		return specs;
	}
}
