/*
 * Turns facet metadata into a FacetModel by handing it to the first injected FacetModelProvider
 * whose isApplicable accepts it. The snapshot reaches that provider wrapped in a SnapshotSource.
 * Metadata that no provider accepts makes the call throw instead of returning null.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal.facets;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.model.common.FacetModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.model.facets.FacetModel;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.FacetModelProvider;

import java.util.Set;

import javax.inject.Inject;

public final class FacetModelDispatcher implements FacetModelFactory {
    private final Set<FacetModelProvider<?, ?>> facetHandlers;

    @Inject
    /* package */ FacetModelDispatcher(Set<FacetModelProvider<?, ?>> facetHandlers) {
        this.facetHandlers = facetHandlers;
    }

    @Override
    public FacetModel createFacetModel(IValueFacetRtMetadata metadata, RtMetadataSnapshot snapshot) {
        // The raw type lets metadata of any kind be passed to handlers with wildcard types; if
        // several apply, the set's iteration order decides which one wins.
        for (FacetModelProvider handler : facetHandlers) {
            if (handler.isApplicable(metadata)) {
                // Wraps the snapshot as a SnapshotSource that returns the same snapshot on every
                // call.
                return handler.createModel(metadata, new FacetModelProvider.SnapshotSource() {
                    @Override
                    public RtMetadataSnapshot snapshot() {
                        return snapshot;
                    }
                });
            }
        }

        // The message names the metadata's runtime class, which is the class no handler accepted.
        throw new IllegalStateException("Unknown facet md " + metadata.getClass().getName());
    }
}
