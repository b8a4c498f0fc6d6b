/*
 * Represents a map as a G5 type plus a list of key/value entries rather than a JSON object, so
 * keys are not limited to strings. Each MapEntry writes both key and value through G5Module's
 * typed-value serializer.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model.value;

import com.e1c.g5rt.serialization.AllowedTypeDomains;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.IG5Type;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

public final class TypedMapValue {

	@JsonProperty("type") @JsonSerialize(using = G5Module.SerializeUntypedValue.class)
	private final IG5Type type;

	/**
	 * Entries keep the caller's order and are not checked for duplicate keys; two entries with
	 * equal keys are both written.
	 */
	@JsonProperty("items")
	private final List<MapEntry> items;

	public TypedMapValue(final IG5Type type, final List<MapEntry> items) {
		this.type = type;
		this.items = items;
	}

	public IG5Type getType() {
		return type;
	}

	public List<MapEntry> getItems() {
		return items;
	}

	public static final class MapEntry {

		@JsonProperty("key") @JsonSerialize(using = G5Module.SerializeTypedValue.class)
		@AllowedTypeDomains({"G5", "value"})
		private final Object key;

		@JsonProperty("value") @JsonSerialize(using = G5Module.SerializeTypedValue.class)
		@AllowedTypeDomains({"G5", "value"})
		private final Object value;

		public MapEntry(final Object key, final Object value) {
			this.key = key;
			this.value = value;
		}

		public Object getKey() {
			return key;
		}

		public Object getValue() {
			return value;
		}

	}

}
