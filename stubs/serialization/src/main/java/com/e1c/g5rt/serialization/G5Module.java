/* Stand-in for the 1C runtime module com.e1c.g5rt.serialization. */
package com.e1c.g5rt.serialization;

import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.ContextualSerializer;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Jackson module that writes typed values: each POJO under the serialization type it was registered with,
 * each plain value under its G5 type.
 */
public final class G5Module extends Module {
	private static final String G5_DOMAIN = "G5";

	private final Map<Class<?>, SystemSerializationType> pojoTypes;

	private G5Module(Map<Class<?>, SystemSerializationType> pojoTypes) {
		this.pojoTypes = Map.copyOf(pojoTypes);
	}

	@Override
	public String getModuleName() {
		return G5Module.class.getName();
	}

	@Override
	public Version version() {
		return Version.unknownVersion();
	}

	/** Dates and date-times are plain values: Jackson writes them through its java.time module. */
	@Override
	public Iterable<? extends Module> getDependencies() {
		return List.of(new JavaTimeModule());
	}

	@Override
	public void setupModule(SetupContext context) {
		ObjectMapper mapper = context.getOwner();
		mapper.setConfig(mapper.getSerializationConfig().withAttribute(G5Module.class, this)
				.without(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS));
	}

	/** Collects the POJO types that the module writes. */
	public static final class Builder {
		private final Map<Class<?>, SystemSerializationType> pojoTypes = new HashMap<>();

		public Builder registerSupportForPojoType(SystemSerializationType type, Class<?> pojoClass) {
			pojoTypes.put(pojoClass, type);
			return this;
		}

		public G5Module build() {
			return new G5Module(pojoTypes);
		}
	}

	/** Writes a value as an object holding its serialization type and the value. */
	public static final class SerializeTypedValue extends StdSerializer<Object> implements ContextualSerializer {
		private final Set<String> domains;

		public SerializeTypedValue() {
			this(null);
		}

		private SerializeTypedValue(Set<String> domains) {
			super(Object.class);
			this.domains = domains;
		}

		@Override
		public JsonSerializer<?> createContextual(SerializerProvider provider, BeanProperty property) {
			AllowedTypeDomains allowed = property == null ? null : property.getAnnotation(AllowedTypeDomains.class);
			return allowed == null ? this : new SerializeTypedValue(Set.of(allowed.value()));
		}

		@Override
		public void serialize(Object value, JsonGenerator gen, SerializerProvider provider) throws IOException {
			G5Module module = (G5Module) provider.getAttribute(G5Module.class);
			if (module == null) {
				provider.reportMappingProblem("No G5Module is registered");
			}
			SystemSerializationType pojoType = module.pojoTypes.get(value.getClass());
			IG5Type g5Type = pojoType == null ? G5Types.tryGetTypeFromObject(value) : null;
			if (pojoType == null && g5Type == null) {
				provider.reportMappingProblem("No serialization type for %s", value.getClass().getName());
			}
			String domain = pojoType != null ? pojoType.domain().name() : G5_DOMAIN;
			if (domains != null && !domains.contains(domain)) {
				provider.reportMappingProblem("Domain %s is not one of %s", domain, domains);
			}
			gen.writeStartObject();
			gen.writeStringField("type", pojoType != null ? pojoType.toString()
					: g5Type.getSpec().getQNames().getFullNameInDefault());
			gen.writeFieldName("value");
			provider.defaultSerializeValue(value, gen);
			gen.writeEndObject();
		}
	}

	/** Writes a value alone: a G5 type as its name, any other value as Jackson writes it. */
	public static final class SerializeUntypedValue extends StdSerializer<Object> {
		public SerializeUntypedValue() {
			super(Object.class);
		}

		@Override
		public void serialize(Object value, JsonGenerator gen, SerializerProvider provider) throws IOException {
			if (value instanceof IG5Type) {
				gen.writeString(((IG5Type) value).getSpec().getQNames().getFullNameInDefault());
			} else {
				provider.defaultSerializeValue(value, gen);
			}
		}
	}
}
