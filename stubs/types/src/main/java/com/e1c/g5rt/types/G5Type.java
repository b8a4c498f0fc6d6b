/* Stand-in for the 1C runtime module com.e1c.g5rt.types. */
package com.e1c.g5rt.types;

import com.e1c.g5rt.types.utils.QNames;

/** A type that is its own spec, equal to any other type of the same names. */
public class G5Type implements IG5Type, G5TypeSpec {
	private final QNames names;

	public G5Type(QNames names) {
		this.names = names;
	}

	@Override
	public QNames getQNames() {
		return names;
	}

	@Override
	public G5TypeSpec getSpec() {
		return this;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof G5Type && names.equals(((G5Type) o).names);
	}

	@Override
	public int hashCode() {
		return names.hashCode();
	}

	@Override
	public String toString() {
		return names.getFullNameInDefault();
	}
}
