/*
 * Writes a QName as a JSON string, shortening it for names in the standard namespace.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.serialization;

import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdScalarSerializer;

import java.io.IOException;

/**
 * Helper class for serialization {@link QName} instances in structural models.
 *
 */
public final class StructuralTypeModelQNameSerializer extends StdScalarSerializer<QName> {

	/**
	 * Constructs new serializer instance.
	 */
	protected StructuralTypeModelQNameSerializer() {
		super(QName.class);
	}

	@Override
	public void serialize(final QName value, final JsonGenerator gen, final SerializerProvider provider) throws IOException {
		// Names whose namespace is the English or Russian standard namespace, or nested inside
		// one, are written by short name only; every other name keeps its full name so names from
		// other namespaces stay distinct.
		if (value.getNamespace().isNestedOrEquals(NamespaceUtils.STD_NAMESPACE.en())
			|| value.getNamespace().isNestedOrEquals(NamespaceUtils.STD_NAMESPACE.ru()) ) {
			gen.writeString(value.getName());
		} else {
			gen.writeString(value.getFullName());
		}
	}

}
