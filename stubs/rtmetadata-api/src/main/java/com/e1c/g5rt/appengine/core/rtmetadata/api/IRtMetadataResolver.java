/* Stand-in for the 1C runtime module com.e1c.g5rt.appengine.core.rtmetadata.api. */
package com.e1c.g5rt.appengine.core.rtmetadata.api;

/** Finds runtime metadata in a snapshot. */
public interface IRtMetadataResolver {
	<T> T getRtMetadata(RtMetadataPath<T> path, RtMetadataSnapshot snapshot);
}
