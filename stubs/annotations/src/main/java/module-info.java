/* Stand-in for the 1C runtime module com.e1c.annotations: the nullness annotations the library uses. */
module com.e1c.annotations {
	exports com.e1c.annotations;
}
