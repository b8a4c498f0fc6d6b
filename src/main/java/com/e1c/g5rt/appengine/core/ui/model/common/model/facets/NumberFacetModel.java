/*
 * Describes a numeric facet: the digit lengths of the integer and fractional parts, optional upper
 * and lower bounds, and LimitsControl settings for the bounds and for precision. The lengths and
 * controls are written as JSON numbers, and the bounds through SerializeUntypedValue. The object
 * cannot change once built and is registered in the facets domain as NumberFacetModel.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model.facets;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.facets.LimitsControl;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.math.BigDecimal;

public final class NumberFacetModel implements FacetModel {
    /**
     * The lengths are primitive ints, so they are always written, even when they are 0.
     */
    @JsonProperty("integerPartLength")
    @JsonFormat(shape = JsonFormat.Shape.NUMBER)
    private final int integerPartLength;

    @JsonProperty("fractionalPartLength")
    @JsonFormat(shape = JsonFormat.Shape.NUMBER)
    private final int fractionalPartLength;

    /**
     * NON_NULL drops the key when no bound is set, so readers must handle a missing "maxValue" or
     * "minValue" rather than expect null.
     */
    @JsonProperty("maxValue")
    @JsonSerialize(using = G5Module.SerializeUntypedValue.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Nullable private final BigDecimal maxValue;

    @JsonProperty("minValue")
    @JsonSerialize(using = G5Module.SerializeUntypedValue.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Nullable private final BigDecimal minValue;

    @JsonProperty("limitValuesControl")
    @JsonFormat(shape = JsonFormat.Shape.NUMBER)
    private final LimitsControl limitValuesControl;

    @JsonProperty("precisionControl")
    @JsonFormat(shape = JsonFormat.Shape.NUMBER)
    private final LimitsControl precisionControl;

    /**
     * All values are stored as given. Nothing checks that minValue is below maxValue or that the
     * lengths are positive.
     */
    public NumberFacetModel(
            int integerPartLength,
            int fractionalPartLength,
            BigDecimal maxValue,
            BigDecimal minValue,
            LimitsControl limitValuesControl,
            LimitsControl precisionControl )
    {
        this.integerPartLength = integerPartLength;
        this.fractionalPartLength = fractionalPartLength;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.limitValuesControl = limitValuesControl;
        this.precisionControl = precisionControl;
    }

    public int getIntegerPartLength() {
        return integerPartLength;
    }

    public int getFractionalPartLength() {
        return fractionalPartLength;
    }

    public BigDecimal getMaxValue() {
        return maxValue;
    }

    public BigDecimal getMinValue() {
        return minValue;
    }

    public LimitsControl getLimitValuesControl() {
        return limitValuesControl;
    }

    public LimitsControl getPrecisionControl() {
        return precisionControl;
    }
}
