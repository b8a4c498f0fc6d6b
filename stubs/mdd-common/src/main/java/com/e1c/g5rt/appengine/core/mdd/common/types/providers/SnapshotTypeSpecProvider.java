/* Stand-in for the 1C runtime module com.e1c.g5rt.appengine.core.mdd.common; the kinds of metadata are records that the caller fills. */
package com.e1c.g5rt.appengine.core.mdd.common.types.providers;

import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;

import java.util.ArrayList;
import java.util.List;

/** Replaces the runtime's provider: finds the types that the caller added to the snapshot by their English or Russian name. */
public final class SnapshotTypeSpecProvider implements TypeSpecProvider {
	@Override
	public List<G5TypeSpec> findTypeSpecs(QName name, TypeLookupOptions options, RtMetadataSnapshot snapshot) {
		List<G5TypeSpec> found = new ArrayList<>();
		for (G5TypeSpec spec : snapshot.typeSpecs()) {
			if (spec.getQNames().en().equals(name) || spec.getQNames().ru().equals(name)) {
				found.add(spec);
			}
		}
		return found;
	}
}
