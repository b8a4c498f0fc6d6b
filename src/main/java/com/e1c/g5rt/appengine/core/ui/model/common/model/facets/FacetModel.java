/*
 * Empty marker implemented by all six facet classes that FacetModelRegistrar registers.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model.facets;

public interface FacetModel {
}
