/* Stand-in for the 1C runtime module com.e1c.g5rt.utils.common. */
module com.e1c.g5rt.utils.common {
	exports com.e1c.g5rt.utils.common.collections;
}
