/* Stand-in for the 1C runtime module com.e1c.g5rt.serialization. */
module com.e1c.g5rt.serialization {
	requires transitive com.fasterxml.jackson.databind;
	requires com.e1c.g5rt.types;

	exports com.e1c.g5rt.serialization;
}
