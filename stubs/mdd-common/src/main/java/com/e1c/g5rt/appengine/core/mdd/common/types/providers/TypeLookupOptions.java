/* Stand-in for the 1C runtime module com.e1c.g5rt.appengine.core.mdd.common; the kinds of metadata are records that the caller fills. */
package com.e1c.g5rt.appengine.core.mdd.common.types.providers;

/** How types are looked up; here only the default way, by English or Russian name. */
public final class TypeLookupOptions {
	private static final TypeLookupOptions DEFAULTS = new TypeLookupOptions();

	private TypeLookupOptions() {
	}

	public static TypeLookupOptions defaults() {
		return DEFAULTS;
	}
}
