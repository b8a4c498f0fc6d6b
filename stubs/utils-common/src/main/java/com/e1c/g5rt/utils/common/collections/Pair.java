/* Stand-in for the 1C runtime module com.e1c.g5rt.utils.common. */
package com.e1c.g5rt.utils.common.collections;

/** Two values held together. */
public record Pair<A, B>(A first, B second) {
}
