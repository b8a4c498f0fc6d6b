/* Stand-in for the 1C runtime module com.e1c.g5rt.appengine.core.rtmetadata.api. */
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import java.util.Objects;

/** Replaces the runtime's resolver: reads the metadata that the caller put into the snapshot. */
public final class SnapshotRtMetadataResolver implements IRtMetadataResolver {
	@Override
	public <T> T getRtMetadata(RtMetadataPath<T> path, RtMetadataSnapshot snapshot) {
		return Objects.requireNonNull(snapshot.get(path), () -> "No runtime metadata at " + path);
	}
}
