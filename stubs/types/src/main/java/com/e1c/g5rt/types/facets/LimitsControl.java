/* Stand-in for the 1C runtime module com.e1c.g5rt.types. */
package com.e1c.g5rt.types.facets;

public enum LimitsControl {
	NONE, WARNING, ERROR
}
