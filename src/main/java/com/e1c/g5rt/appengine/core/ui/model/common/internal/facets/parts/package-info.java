/**
 * Parts of the facet converter
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts;

import com.e1c.annotations.ParametersAreNonnullByDefault;
