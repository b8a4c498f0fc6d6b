/*
 * Maps date-time facet metadata onto a date-time facet model: isApplicable tells a caller whether
 * this converter handles a facet, and createModel then copies its precision and precision-control
 * settings.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IDateTimeFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.ui.model.common.model.facets.DateTimeFacetModel;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.FacetModelProvider;

/**
 * Converter implementation that converts
 * {@link IDateTimeFacetRtMetadata} into
 * {@link DateTimeFacetModel} object.
 *
 */
public final class DateTimeFacetConverter implements FacetModelProvider<IDateTimeFacetRtMetadata, DateTimeFacetModel>
{

    @Override
    public boolean isApplicable(IValueFacetRtMetadata metadata)
    {
        // Returns false for null metadata and for any other facet kind, leaving those to other
        // providers.
        return metadata instanceof IDateTimeFacetRtMetadata;
    }

    @Override
    public DateTimeFacetModel createModel(IDateTimeFacetRtMetadata metadata, SnapshotSource snapshotSource)
    {
        // The snapshot source is ignored, because both settings are read straight from the
        // metadata with no further conversion.
        return new DateTimeFacetModel(metadata.precision(), metadata.precisionControl());
    }

}
