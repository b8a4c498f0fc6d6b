/*
 * Wraps a G5 type with a list of items, written as "type" and "items".
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model.value;

import com.e1c.g5rt.serialization.AllowedTypeDomains;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.IG5Type;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

public final class TypedListValue {

	@JsonProperty("type") @JsonSerialize(using = G5Module.SerializeUntypedValue.class)
	private final IG5Type type;

	/**
	 * contentUsing applies SerializeTypedValue to every element, so each item is written as a
	 * typed value while the list itself stays a plain JSON array.
	 */
	@JsonProperty("items") @JsonSerialize(contentUsing = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({"G5", "value"})
	private final List<Object> items;

	public TypedListValue(final IG5Type type, final List<Object> items) {
		this.type = type;
		this.items = items;
	}

	public IG5Type getType() {
		return type;
	}

	public List<Object> getItems() {
		return items;
	}

}
