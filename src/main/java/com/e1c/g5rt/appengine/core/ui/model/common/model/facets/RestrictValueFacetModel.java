/*
 * Holds one restricted value of any type, written as "restrictedValue" through SerializeTypedValue
 * and registered in the facets domain as RestrictValueFacetModel. The value is stored as given,
 * null included.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model.facets;

import com.e1c.g5rt.serialization.G5Module;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

public final class RestrictValueFacetModel implements FacetModel {
    @JsonProperty("restrictedValue")
    @JsonSerialize(using = G5Module.SerializeTypedValue.class)
    private final Object restrictedValue;

    public RestrictValueFacetModel(Object restrictedValue) {
        this.restrictedValue = restrictedValue;
    }

    public Object getRestrictedValue() {
        return restrictedValue;
    }
}
