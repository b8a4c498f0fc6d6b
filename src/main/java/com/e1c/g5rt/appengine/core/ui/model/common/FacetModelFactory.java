/*
 * Declares the contract for turning a facet's runtime metadata, read against a given metadata
 * snapshot, into a facet model.
 */
package com.e1c.g5rt.appengine.core.ui.model.common;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.model.common.model.facets.FacetModel;

public interface FacetModelFactory {

	FacetModel createFacetModel(
			IValueFacetRtMetadata facet,
			RtMetadataSnapshot snapshot);
}
