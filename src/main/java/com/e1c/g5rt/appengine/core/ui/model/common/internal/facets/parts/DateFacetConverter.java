/*
 * Maps date facet metadata onto a date facet model: a caller checks isApplicable first and, on
 * true, passes the same metadata to createModel, which copies the precision and precision-control
 * settings.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IDateFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.ui.model.common.model.facets.DateFacetModel;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.FacetModelProvider;

/**
 * Converter implementation that converts
 * {@link IDateFacetRtMetadata} into
 * {@link DateFacetModel} object.
 *
 */
public final class DateFacetConverter implements FacetModelProvider<IDateFacetRtMetadata, DateFacetModel>
{

    @Override
    public boolean isApplicable(IValueFacetRtMetadata metadata)
    {
        // Returns false for null metadata, since instanceof never matches null, so callers can
        // probe any facet without a null check.
        return metadata instanceof IDateFacetRtMetadata;
    }

    @Override
    public DateFacetModel createModel(IDateFacetRtMetadata metadata, SnapshotSource snapshotSource)
    {
        // The snapshot source is not read, because date facets hold only plain settings and no
        // nested value metadata.
        return new DateFacetModel(metadata.precision(), metadata.precisionControl());
    }

}
