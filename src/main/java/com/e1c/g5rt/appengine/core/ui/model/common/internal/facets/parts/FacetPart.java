package com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts;

import com.e1c.annotations.ParametersAreNonnullByDefault;

/**
 * Marker stereotype for part of facet converter
 */
@ParametersAreNonnullByDefault
interface FacetPart
{

}
