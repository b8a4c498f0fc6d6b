/*
 * Declares two conversions against a metadata snapshot: value runtime metadata into a model of the
 * caller's chosen type, and any value into a set of type specs.
 */
package com.e1c.g5rt.appengine.core.ui.model.common;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.Set;

public interface ValueModelConverter {

	<MODEL> MODEL toModel(IValueRtMetadata value, RtMetadataSnapshot snapshot);

	/**
	 * Converts value to type specs collection
	 */
	Set<G5TypeSpec> toTypeSpecs(
			Object value,
			RtMetadataSnapshot snapshot);

}
