/*
 * Turns restrict-value facet metadata into a model whose restricted value is converted through the
 * injected ValueModelConverter. isApplicable decides whether this provider handles a facet;
 * createModel then takes the snapshot from its source so that the restricted value is resolved
 * against that snapshot.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IRestrictValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.ui.model.common.ValueModelConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.model.facets.RestrictValueFacetModel;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.FacetModelProvider;

import javax.inject.Inject;

/**
 * Converter implementation that converts
 * {@link IRestrictValueFacetRtMetadata} into
 * {@link RestrictValueFacetModel} object.
 *
 */
public final class RestrictValueFacetConverter
    implements FacetModelProvider<IRestrictValueFacetRtMetadata, RestrictValueFacetModel>
{

    /**
     * Converts the restricted value's metadata into its model form; it is injected once and never
     * reassigned.
     */
    private final ValueModelConverter converter;

    @Inject
    RestrictValueFacetConverter(ValueModelConverter converter)
    {
        this.converter = converter;
    }

    @Override
    public boolean isApplicable(IValueFacetRtMetadata metadata)
    {
        // Returns false for null metadata and for any other facet kind.
        return metadata instanceof IRestrictValueFacetRtMetadata;
    }

    @Override
    public RestrictValueFacetModel createModel(IRestrictValueFacetRtMetadata metadata, SnapshotSource source)
    {
        // The source must be non-null, because snapshot() is called on it before the restricted
        // value is passed to the converter.
        return new RestrictValueFacetModel(converter.toModel(metadata.restrictedValue(), source.snapshot()));
    }

}
