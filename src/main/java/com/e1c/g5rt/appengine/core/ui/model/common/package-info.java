/**
 * Methods and constructors declared in this package will be not nullable by default
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.ui.model.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
