package com.e1c.g5rt.appengine.core.ui.model.common.serialization;

import com.e1c.g5rt.types.utils.QNames;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdScalarSerializer;

import java.io.IOException;

/**
 * Helper class for serialization {@link QNames} instances in different contexts as full names.
 *
 */
public final class WriteQNamesAsFullNames {

	/**
	 * These names form the JSON output, so renaming them changes the format that readers of this
	 * JSON see.
	 */
	static final String NAME_EN_KEY = "nameEn";
	static final String NAME_RU_KEY = "nameRu";

	/**
	 * Serializes {@link QNames} instances as an object holding the English and Russian full names
	 */
	public static final class Serializer extends StdScalarSerializer<QNames> {

		/**
		 * Constructs new serializer instance.
		 */
		protected Serializer() {
			super(QNames.class);
		}

		@Override
		public void serialize(final QNames value, final JsonGenerator gen, final SerializerProvider provider) throws IOException {
			// Output is always an object with both fields, English first: {"nameEn": <en full
			// name>, "nameRu": <ru full name>}.
			gen.writeStartObject();
			gen.writeFieldName(NAME_EN_KEY);
			gen.writeString(value.en().getFullName());
			gen.writeFieldName(NAME_RU_KEY);
			gen.writeString(value.ru().getFullName());
			gen.writeEndObject();
		}

	}

}
