/* Stand-in for the 1C runtime module com.e1c.g5rt.appengine.core.commons. */
module com.e1c.g5rt.appengine.core.commons {
	requires transitive com.e1c.g5rt.serialization;

	exports com.e1c.g5rt.appengine.core.commons.di;
	exports com.e1c.g5rt.appengine.core.commons.spi;
}
