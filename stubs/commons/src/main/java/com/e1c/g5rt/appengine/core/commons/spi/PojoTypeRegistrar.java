/* Stand-in for the 1C runtime module com.e1c.g5rt.appengine.core.commons. */
package com.e1c.g5rt.appengine.core.commons.spi;

import com.e1c.g5rt.serialization.G5Module;

/** Registers the POJO types that a module writes with the G5Module being built. */
public interface PojoTypeRegistrar {
	void registerPojoTypes(G5Module.Builder builder);
}
