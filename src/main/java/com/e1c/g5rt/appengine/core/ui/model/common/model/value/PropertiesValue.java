/*
 * Holds a G5 type together with a map of property values keyed by qualified name, for Jackson
 * output as a "type" field plus a "properties" object.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model.value;

import com.e1c.g5rt.appengine.core.ui.model.common.serialization.WriteQNameAsFullName;
import com.e1c.g5rt.serialization.AllowedTypeDomains;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

public final class PropertiesValue {

	@JsonProperty("type") @JsonSerialize(using = G5Module.SerializeUntypedValue.class)
	private final IG5Type type;

	/**
	 * Jackson's keyUsing writes each QName key as its full name through the key serializer, and
	 * contentUsing applies SerializeTypedValue to each map value rather than to the map itself.
	 */
	@JsonProperty("properties") @JsonSerialize(keyUsing = WriteQNameAsFullName.KeySerializer.class, contentUsing = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({"G5", "value"})
	private final Map<QName, Object> properties;

	public PropertiesValue(final IG5Type type, final Map<QName, Object> properties) {
		this.type = type;
		this.properties = properties;
	}

	public IG5Type getType() {
		return type;
	}

	public Map<QName, Object> getProperties() {
		return properties;
	}

}
