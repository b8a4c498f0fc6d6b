/*
 * Represents a value of a structural type as its type plus an ordered list of named fields;
 * Jackson writes each FieldValue through its own annotations, so names go through
 * StructuralTypeModelQNameSerializer and values through the typed-value serializer.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model.value;

import com.e1c.g5rt.appengine.core.ui.model.common.serialization.StructuralTypeModelQNameSerializer;
import com.e1c.g5rt.serialization.AllowedTypeDomains;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.QName;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

public final class StructuralValue {

	@JsonProperty("type") @JsonSerialize(using = G5Module.SerializeUntypedValue.class)
	private final IG5StructuralType type;

	/**
	 * No serializer is set on the list itself; each FieldValue's annotated fields decide its JSON
	 * shape.
	 */
	@JsonProperty("fields")
	private final List<FieldValue> fields;

	public StructuralValue(final IG5StructuralType type, final List<FieldValue> fields) {
		this.type = type;
		this.fields = fields;
	}

	public IG5StructuralType getType() {
		return type;
	}

	public static final class FieldValue {

		@JsonProperty("name") @JsonSerialize(using = StructuralTypeModelQNameSerializer.class)
		private final QName name;

		@JsonProperty("value") @JsonSerialize(using = G5Module.SerializeTypedValue.class)
		@AllowedTypeDomains({"G5", "value"})
		private final Object value;

		public Object getValue() {
			return value;
		}

		public FieldValue(final QName name, final Object value) {
			this.name = name;
			this.value = value;
		}

	}

	public List<FieldValue> getFields() {
		return fields;
	}

}
