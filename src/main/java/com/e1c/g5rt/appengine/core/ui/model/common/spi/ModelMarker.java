package com.e1c.g5rt.appengine.core.ui.model.common.spi;

/**
 * This is the type marker for data model classes to let the users refer to them.
 *
 */
public interface ModelMarker {
}
