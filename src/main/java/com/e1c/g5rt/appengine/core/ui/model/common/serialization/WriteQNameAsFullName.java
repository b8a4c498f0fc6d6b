package com.e1c.g5rt.appengine.core.ui.model.common.serialization;

import com.e1c.g5rt.types.utils.QName;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdScalarSerializer;

import java.io.IOException;

/**
 * Helper class for serialization {@link QName} instances in different contexts as full names.
 *
 */
public final class WriteQNameAsFullName {

	/**
	 * Only a holder for the nested serializers.
	 */
	private WriteQNameAsFullName() {
		// prevent instantiation
	}

	/**
	 * Serializes {@link QName} instances as its full names
	 */
	public static final class Serializer extends StdScalarSerializer<QName> {

		/**
		 * Constructs new serializer instance.
		 */
		protected Serializer() {
			super(QName.class);
		}

		@Override
		public void serialize(final QName value, final JsonGenerator gen, final SerializerProvider provider) throws IOException {
			// Writes the full name as a string value, for fields whose value is a QName.
			gen.writeString(value.getFullName());
		}

	}

	/**
	 * Serializes {@link QName} instances as map keys using full names
	 */
	public static final class KeySerializer extends StdScalarSerializer<QName> {

		/**
		 * Constructs new serializer instance.
		 */
		protected KeySerializer() {
			super(QName.class);
		}

		@Override
		public void serialize(final QName value, final JsonGenerator gen, final SerializerProvider provider) throws IOException {
			// A key serializer must emit a field name. Calling writeString here would fail,
			// because the generator expects a field name at this point inside an object.
			gen.writeFieldName(value.getFullName());
		}

	}

}
