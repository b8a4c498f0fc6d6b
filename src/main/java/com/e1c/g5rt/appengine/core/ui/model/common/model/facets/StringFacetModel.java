/*
 * Describes a string facet as a maximum length plus a LimitsControl telling how that length is
 * controlled. Both are written as JSON numbers, and the facet is registered in the facets domain
 * as StringFacetModel.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model.facets;

import com.e1c.g5rt.types.facets.LimitsControl;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class StringFacetModel implements FacetModel {
    @JsonProperty("maxLength")
    @JsonFormat(shape = JsonFormat.Shape.NUMBER)
    private final int maxLength;

    @JsonProperty("lengthControl")
    @JsonFormat(shape = JsonFormat.Shape.NUMBER)
    private final LimitsControl lengthControl;

    /**
     * maxLength is stored unchecked, so 0 or a negative value passes through.
     */
    public StringFacetModel(int maxLength, LimitsControl lengthControl) {
        this.maxLength = maxLength;
        this.lengthControl = lengthControl;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public LimitsControl getLengthControl() {
        return lengthControl;
    }
}
