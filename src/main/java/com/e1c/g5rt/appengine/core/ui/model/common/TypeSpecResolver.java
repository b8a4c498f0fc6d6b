/*
 * Declares how a declared type spec, a set of restricting qualified names and a metadata snapshot
 * yield a set of type specs.
 */
package com.e1c.g5rt.appengine.core.ui.model.common;

import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;

import java.util.Set;

public interface TypeSpecResolver {
	Set<G5TypeSpec> resolveTypeSpecs(
			G5TypeSpec declaredTypeSpec,
			Set<QName> restrictsIds,
			RtMetadataSnapshot snapshot);
}
