/**
 * Makes parameters in this package non-null unless marked otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts;

import com.e1c.annotations.ParametersAreNonnullByDefault;
