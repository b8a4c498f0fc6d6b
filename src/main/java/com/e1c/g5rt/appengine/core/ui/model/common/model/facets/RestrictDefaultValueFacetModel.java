/*
 * Holds one default value of any type, written under "defaultValue" through SerializeTypedValue,
 * and is registered in the facets domain as RestrictDefaultValueFacetModel.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model.facets;

import com.e1c.g5rt.serialization.G5Module;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

public final class RestrictDefaultValueFacetModel implements FacetModel {
    @JsonProperty("defaultValue")
    @JsonSerialize(using = G5Module.SerializeTypedValue.class)
    private final Object defaultValue;

    /**
     * Null is accepted and stored as is.
     */
    public RestrictDefaultValueFacetModel(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }
}
