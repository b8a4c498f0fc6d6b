/* Stand-in for the 1C runtime module com.e1c.g5rt.types. */
module com.e1c.g5rt.types {
	exports com.e1c.g5rt.types;
	exports com.e1c.g5rt.types.annotations;
	exports com.e1c.g5rt.types.facets;
	exports com.e1c.g5rt.types.struct;
	exports com.e1c.g5rt.types.utils;
}
