/*
 * Carries a date-time facet's precision and the LimitsControl that tells how that precision is
 * controlled. Both enums are written as JSON numbers rather than names, and the object cannot
 * change after construction. FacetModelRegistrar registers it in the facets domain as
 * DateTimeFacetModel.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model.facets;

import com.e1c.g5rt.types.facets.DateTimePrecision;
import com.e1c.g5rt.types.facets.LimitsControl;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class DateTimeFacetModel implements FacetModel {
    @JsonProperty("precision")
    @JsonFormat(shape = JsonFormat.Shape.NUMBER)
    private final DateTimePrecision precision;

    @JsonProperty("precisionControl")
    @JsonFormat(shape = JsonFormat.Shape.NUMBER)
    private final LimitsControl precisionControl;

    public DateTimeFacetModel(DateTimePrecision precision, LimitsControl precisionControl) {
        this.precision = precision;
        this.precisionControl = precisionControl;
    }

    public DateTimePrecision getPrecision() {
        return precision;
    }

    public LimitsControl getPrecisionControl() {
        return precisionControl;
    }
}
