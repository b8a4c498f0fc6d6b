/* Stand-in for the 1C runtime module com.e1c.g5rt.appengine.core.rtmetadata.api. */
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import com.e1c.g5rt.types.G5TypeSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The runtime metadata of one moment: metadata by path, and the types it knows. */
public final class RtMetadataSnapshot {
	private final Map<RtMetadataPath<?>, Object> metadata = new HashMap<>();
	private final List<G5TypeSpec> typeSpecs = new ArrayList<>();

	public <T> RtMetadataSnapshot put(RtMetadataPath<T> path, T md) {
		metadata.put(path, md);
		return this;
	}

	public <T> T get(RtMetadataPath<T> path) {
		return path.type().cast(metadata.get(path));
	}

	public RtMetadataSnapshot addTypeSpec(G5TypeSpec spec) {
		typeSpecs.add(spec);
		return this;
	}

	public List<G5TypeSpec> typeSpecs() {
		return typeSpecs;
	}
}
