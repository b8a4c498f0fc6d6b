/* Stand-in for the 1C runtime module com.e1c.g5rt.appengine.core.commons. */
package com.e1c.g5rt.appengine.core.commons.di;

/** Marks an interface that other modules implement. */
public @interface ExtensionPoint {
}
