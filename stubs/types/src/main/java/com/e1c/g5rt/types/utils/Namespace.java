/* Stand-in for the 1C runtime module com.e1c.g5rt.types. */
package com.e1c.g5rt.types.utils;

/** A namespace: its path, with nested namespaces separated by "::". */
public record Namespace(String path) {
	/** Tells whether this namespace is the other one or lies within it. */
	public boolean isNestedOrEquals(Namespace other) {
		return path.equals(other.path) || path.startsWith(other.path + QName.SEPARATOR);
	}
}
