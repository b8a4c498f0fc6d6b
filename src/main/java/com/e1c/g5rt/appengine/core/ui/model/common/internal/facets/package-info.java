/**
 * Package carrying {@link ParametersAreNonnullByDefault}.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.ui.model.common.internal.facets;

import com.e1c.annotations.ParametersAreNonnullByDefault;
