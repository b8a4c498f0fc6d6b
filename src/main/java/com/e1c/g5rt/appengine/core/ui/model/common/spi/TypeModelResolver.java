/*
 * Declares building a model for a type spec against a metadata snapshot, collecting the type specs
 * a model uses, and supplying a default model.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.spi;

import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.collections.Pair;

import java.util.Set;

public interface TypeModelResolver {
	ModelMarker createModel(final G5TypeSpec typeSpec, final RtMetadataSnapshot snapshot);
	Set<G5TypeSpec> collectTypes(final ModelMarker model, final RtMetadataSnapshot snapshot);
	/**
	 * Returns the collected types and a set of objects together as one pair.
	 */
	Pair<Set<G5TypeSpec>, Set<Object>> collectTypesAndObjects(final ModelMarker modelElement, final RtMetadataSnapshot snapshot);
	ModelMarker defaultModel();
}
