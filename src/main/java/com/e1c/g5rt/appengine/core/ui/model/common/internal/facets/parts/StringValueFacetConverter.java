/*
 * Maps string facet metadata onto a string facet model: once isApplicable accepts a facet,
 * createModel copies its maximum length and length-control setting, without touching the snapshot
 * source.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IStringValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.ui.model.common.model.facets.StringFacetModel;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.FacetModelProvider;

/**
 * Converter implementation that converts
 * {@link IStringValueFacetRtMetadata} into
 * {@link StringFacetModel} object.
 *
 */
public final class StringValueFacetConverter
    implements FacetModelProvider<IStringValueFacetRtMetadata, StringFacetModel>
{

    @Override
    public boolean isApplicable(IValueFacetRtMetadata metadata)
    {
        // Returns false for null metadata, so only non-null string facets pass this check.
        return metadata instanceof IStringValueFacetRtMetadata;
    }

    @Override
    public StringFacetModel createModel(IStringValueFacetRtMetadata metadata, SnapshotSource snapshotSource)
    {
        // The snapshot source is unused, since both values are read directly from the metadata.
        return new StringFacetModel(metadata.maxLength(), metadata.lengthControl());
    }

}
