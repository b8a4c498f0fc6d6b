/* Stand-in for the 1C runtime module com.e1c.g5rt.serialization. */
module com.e1c.g5rt.serialization {
	requires transitive com.fasterxml.jackson.databind;
	requires com.e1c.g5rt.types;
	requires com.fasterxml.jackson.datatype.jsr310;

	exports com.e1c.g5rt.serialization;
}
