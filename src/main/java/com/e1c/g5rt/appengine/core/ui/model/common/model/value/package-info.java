/**
 * Package carrying the non-null parameter default.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.ui.model.common.model.value;

import com.e1c.annotations.ParametersAreNonnullByDefault;
