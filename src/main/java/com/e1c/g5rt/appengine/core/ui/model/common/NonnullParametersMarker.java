package com.e1c.g5rt.appengine.core.ui.model.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;

/**
 * Marker interface. Methods and constructors declared in this interface will be not nullable by default
 */
@ParametersAreNonnullByDefault
interface NonnullParametersMarker {
}
