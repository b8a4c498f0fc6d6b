/* Stand-in for the 1C runtime module com.e1c.g5rt.serialization. */
package com.e1c.g5rt.serialization;

/** The serialization type of a POJO: its domain and its name there. */
public record SystemSerializationType(SerializationTypeDomain domain, String name) {
	@Override
	public String toString() {
		return domain.name() + "." + name;
	}
}
