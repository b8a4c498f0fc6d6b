/* Stand-in for the 1C runtime module com.e1c.g5rt.appengine.core.mdd.common; the kinds of metadata are records that the caller fills. */
module com.e1c.g5rt.appengine.core.mdd.common {
	requires transitive com.e1c.g5rt.appengine.core.rtmetadata.api;
	requires transitive com.e1c.g5rt.types;

	exports com.e1c.g5rt.appengine.core.mdd.common.facets;
	exports com.e1c.g5rt.appengine.core.mdd.common.struct.md;
	exports com.e1c.g5rt.appengine.core.mdd.common.types;
	exports com.e1c.g5rt.appengine.core.mdd.common.types.providers;
	exports com.e1c.g5rt.appengine.core.mdd.common.value;
}
