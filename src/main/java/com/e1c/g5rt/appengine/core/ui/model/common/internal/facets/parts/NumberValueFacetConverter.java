/*
 * Maps numeric facet metadata onto a number facet model: after isApplicable accepts a facet,
 * createModel copies its length, bound and control settings into the model without resolving
 * anything against a snapshot.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts;

import com.e1c.g5rt.appengine.core.mdd.common.facets.INumberValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.ui.model.common.model.facets.NumberFacetModel;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.FacetModelProvider;

/**
 * Converter implementation that converts
 * {@link INumberValueFacetRtMetadata} into
 * {@link NumberFacetModel} object.
 *
 */
public final class NumberValueFacetConverter
    implements FacetModelProvider<INumberValueFacetRtMetadata, NumberFacetModel>
{

    @Override
    public boolean isApplicable(IValueFacetRtMetadata metadata)
    {
        // Returns false for null metadata, so only non-null numeric facets reach createModel
        // through this check.
        return metadata instanceof INumberValueFacetRtMetadata;
    }

    @Override
    public NumberFacetModel createModel(INumberValueFacetRtMetadata metadata, SnapshotSource snapshotSource)
    {
        // Arguments are positional: integer length, then fractional length, then maximum before
        // minimum, then the limit-values and precision control flags; reordering them would
        // silently swap settings in the model.
        return new NumberFacetModel(metadata.integerPartLength(), metadata.fractionalPartLength(),
            metadata.maxValue(), metadata.minValue(), metadata.limitValuesControl(), metadata.precisionControl());
    }

}
