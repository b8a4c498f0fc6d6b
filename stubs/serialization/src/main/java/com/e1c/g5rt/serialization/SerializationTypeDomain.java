/* Stand-in for the 1C runtime module com.e1c.g5rt.serialization. */
package com.e1c.g5rt.serialization;

/** A named family of serialization types. */
public record SerializationTypeDomain(String name) {
}
