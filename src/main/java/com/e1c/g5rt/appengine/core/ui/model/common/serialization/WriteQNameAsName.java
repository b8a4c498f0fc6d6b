package com.e1c.g5rt.appengine.core.ui.model.common.serialization;

import com.e1c.g5rt.types.utils.QName;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdScalarSerializer;

import java.io.IOException;

/**
 * Helper class for serialization {@link QName} instances in different contexts as short names.
 *
 */
public final class WriteQNameAsName {

	/**
	 * Only a holder for the nested serializers.
	 */
	private WriteQNameAsName() {
		// prevent instantiation
	}

	/**
	 * Serializes QName instances as short names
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
			// Only the short name is written, so QNames from different namespaces that share a
			// short name serialize identically.
			gen.writeString(value.getName());
		}

	}

	/**
	 * Serializes QName instances as map keys using short names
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
			// As map keys, QNames that share a short name produce duplicate field names in the
			// same object.
			gen.writeFieldName(value.getName());
		}

	}

}
