/*
 * Registers five value model classes with the serialization module builder. Each class is tied to
 * a system serialization type in the shared "value" domain, so it is written and read under that
 * type name.
 */
package com.e1c.g5rt.appengine.core.ui.model.common;

import com.e1c.g5rt.appengine.core.commons.spi.PojoTypeRegistrar;
import com.e1c.g5rt.appengine.core.ui.model.common.model.value.PropertiesValue;
import com.e1c.g5rt.appengine.core.ui.model.common.model.value.RangeValue;
import com.e1c.g5rt.appengine.core.ui.model.common.model.value.StructuralValue;
import com.e1c.g5rt.appengine.core.ui.model.common.model.value.TypedListValue;
import com.e1c.g5rt.appengine.core.ui.model.common.model.value.TypedMapValue;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.serialization.SerializationTypeDomain;
import com.e1c.g5rt.serialization.SystemSerializationType;

public final class ModelSerializationRegistrar implements PojoTypeRegistrar {

	public static final String VALUE_DOMAIN_NAME = "value";
	/**
	 * Public, and shared by each type constant below, so all five types sit in one domain.
	 */
	public static final SerializationTypeDomain VALUE_DOMAIN = new SerializationTypeDomain(VALUE_DOMAIN_NAME);

	/**
	 * The serialized type name need not match the class it maps to: this one is paired with
	 * TypedListValue in registerPojoTypes.
	 */
	private static final SystemSerializationType COLLECTION_MODEL_TYPE =
			new SystemSerializationType(VALUE_DOMAIN, "CollectionModel");

	private static final SystemSerializationType DICTIONARY_VALUE_MODEL_TYPE =
			new SystemSerializationType(VALUE_DOMAIN, "DictionaryValueModel");

	private static final SystemSerializationType RANGE_MODEL_TYPE =
			new SystemSerializationType(VALUE_DOMAIN, "RangeModel");

	private static final SystemSerializationType STRUCTURE_MODEL_TYPE =
			new SystemSerializationType(VALUE_DOMAIN, "StructureModel");

	private static final SystemSerializationType OBJECT_INSTANCE_TYPE =
			new SystemSerializationType(VALUE_DOMAIN, "ObjectInstance");

	@Override
	public void registerPojoTypes(G5Module.Builder builder) {
		// Each registration call returns the builder, so the five name-to-class pairs are added in
		// one chain, for example ObjectInstance to PropertiesValue.
		builder
				.registerSupportForPojoType(
						COLLECTION_MODEL_TYPE,
						TypedListValue.class)
				.registerSupportForPojoType(
						DICTIONARY_VALUE_MODEL_TYPE,
						TypedMapValue.class)
				.registerSupportForPojoType(
						RANGE_MODEL_TYPE,
						RangeValue.class)
				.registerSupportForPojoType(
						STRUCTURE_MODEL_TYPE,
						StructuralValue.class)
				.registerSupportForPojoType(
						OBJECT_INSTANCE_TYPE,
						PropertiesValue.class);
	}

}
