/*
 * Pairs a G5 type with "from" and "to" bound values; each bound is written through G5Module's
 * typed-value serializer, while the type uses the untyped one.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model.value;

import com.e1c.g5rt.serialization.AllowedTypeDomains;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.IG5Type;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

public final class RangeValue {

	@JsonProperty("type") @JsonSerialize(using = G5Module.SerializeUntypedValue.class)
	private final IG5Type type;

	@JsonProperty("from") @JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({"G5", "value"})
	private final Object from;

	@JsonProperty("to") @JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({"G5", "value"})
	private final Object to;

	/**
	 * Nothing here relates from to to, or either bound to the type; all three are stored as
	 * passed.
	 */
	public RangeValue(final IG5Type type, final Object from, final Object to) {
		this.type = type;
		this.from = from;
		this.to = to;
	}

	public IG5Type getType() {
		return type;
	}

	public Object getFrom() {
		return from;
	}

	public Object getTo() {
		return to;
	}

}
