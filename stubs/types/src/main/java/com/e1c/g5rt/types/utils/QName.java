/* Stand-in for the 1C runtime module com.e1c.g5rt.types. */
package com.e1c.g5rt.types.utils;

import java.util.Objects;

/** A name qualified by its namespace. */
public final class QName {
	static final String SEPARATOR = "::";

	private final Namespace namespace;
	private final String name;

	public QName(Namespace namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	public Namespace getNamespace() {
		return namespace;
	}

	public String getName() {
		return name;
	}

	public String getFullName() {
		return namespace.path() + SEPARATOR + name;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof QName && namespace.equals(((QName) o).namespace) && name.equals(((QName) o).name);
	}

	@Override
	public int hashCode() {
		return Objects.hash(namespace, name);
	}

	@Override
	public String toString() {
		return getFullName();
	}
}
