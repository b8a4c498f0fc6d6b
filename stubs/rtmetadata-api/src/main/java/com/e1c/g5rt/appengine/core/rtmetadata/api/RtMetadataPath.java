/* Stand-in for the 1C runtime module com.e1c.g5rt.appengine.core.rtmetadata.api. */
package com.e1c.g5rt.appengine.core.rtmetadata.api;

/** Where runtime metadata of the given kind lies in a snapshot. */
public record RtMetadataPath<T>(Class<T> type, Object key) {
}
