/*
 * Turns restrict-default-value facet metadata into a model whose default value is itself converted
 * through the injected ValueModelConverter. isApplicable gates the call, and createModel reads the
 * snapshot from its source so that the default value is resolved against that snapshot.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IRestrictDefaultValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.ui.model.common.ValueModelConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.model.facets.RestrictDefaultValueFacetModel;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.FacetModelProvider;

import javax.inject.Inject;

/**
 * Converter implementation that converts
 * {@link IRestrictDefaultValueFacetRtMetadata} into
 * {@link RestrictDefaultValueFacetModel} object.
 *
 */
public final class RestrictDefaultValueFacetConverter
    implements FacetModelProvider<IRestrictDefaultValueFacetRtMetadata, RestrictDefaultValueFacetModel>
{

    /**
     * Converts the default value's metadata into its model form; it is supplied through the
     * injected constructor and never reassigned.
     */
    private final ValueModelConverter converter;

    @Inject
    RestrictDefaultValueFacetConverter(ValueModelConverter converter)
    {
        this.converter = converter;
    }

    @Override
    public boolean isApplicable(IValueFacetRtMetadata metadata)
    {
        // Returns false for null metadata, so a null facet never reaches createModel through this
        // check.
        return metadata instanceof IRestrictDefaultValueFacetRtMetadata;
    }

    @Override
    public RestrictDefaultValueFacetModel createModel(IRestrictDefaultValueFacetRtMetadata metadata,
        SnapshotSource source)
    {
        // Unlike the date, number and string converters, this one needs a non-null source, because
        // snapshot() is called on it before the default value is converted.
        return new RestrictDefaultValueFacetModel(converter.toModel(metadata.defaultValue(), source.snapshot()));
    }

}
