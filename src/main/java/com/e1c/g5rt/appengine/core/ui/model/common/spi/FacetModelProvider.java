package com.e1c.g5rt.appengine.core.ui.model.common.spi;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.model.common.model.facets.FacetModel;

/**
 * The SPI for creating UI models for facets.
 *
 * @param <FACET_MD> the type of facet metadata
 * @param <FACET_MODEL> the type of model to create
 */
@com.e1c.g5rt.appengine.core.commons.di.ExtensionPoint
public interface FacetModelProvider<FACET_MD extends IValueFacetRtMetadata, FACET_MODEL extends FacetModel> {

	/**
	 * Checks if the provider can create model for the given facet.
	 *
	 * @param facet the facet metadata to check
	 * @return <code>true</code> if the provider can create model for the facet
	 */
	boolean isApplicable(final IValueFacetRtMetadata facet);

	/**
	 * Creates model for the given facet and metadata snapshot source.
	 *
	 * @param facet the facet metadata
	 * @param snapshotSource a metadata snapshot source
	 * @return the facet model
	 */
	FACET_MODEL createModel(final FACET_MD facet, final SnapshotSource snapshotSource);

	/**
	 * The metadata snapshot source.
	 * Provides metadata snapshot on demand.
	 */
	interface SnapshotSource {
		/**
		 * Fetches the metadata snapshot.
		 *
		 * @return metadata snapshot
		 */

		RtMetadataSnapshot snapshot();
	}

}
