/* Stand-in for the 1C runtime module com.e1c.g5rt.appengine.core.rtmetadata.api. */
module com.e1c.g5rt.appengine.core.rtmetadata.api {
	requires transitive com.e1c.g5rt.types;

	exports com.e1c.g5rt.appengine.core.rtmetadata.api;
}
