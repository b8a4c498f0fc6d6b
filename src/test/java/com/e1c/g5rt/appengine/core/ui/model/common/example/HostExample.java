/*
 * Assembles the module's object graph by hand, calling its factories in dependency order and
 * supplying the host's services. Those services are a snapshot-backed type spec provider and a
 * module resolver, under which a type loads its own module and a plain type none. The result is
 * exposed as public fields: the value converter and its parts, the facet providers and dispatcher,
 * the type model builders, and a Jackson mapper configured by the registrars. resolutionContext
 * lets builders recurse into other types and visits each spec only once. describeOrder writes a
 * sample structure type into a snapshot, and main prints its model and resolved types.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.example;

import com.e1c.g5rt.appengine.core.commons.spi.PojoTypeRegistrar;
import com.e1c.g5rt.appengine.core.contracts.common.types.StructureBaseType;
import com.e1c.g5rt.appengine.core.contracts.common.types.ValueBaseType;
import com.e1c.g5rt.appengine.core.mdd.common.facets.INumberValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IRestrictDefaultValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IStringValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IConstructorArgRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IConstructorRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IFieldExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.types.ParameterizedType;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.SnapshotTypeSpecProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeLookupOptions;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeSpecProvider;
import com.e1c.g5rt.appengine.core.mdd.common.value.CollectionValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.SimpleValueRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.SnapshotRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.model.common.FacetModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.ValueModelConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.component.CommonSpiSetFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.component.FacetSpiSetFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.component.ValuePartsSpiSetFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.StructuralTypeModelResolverFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.FacetModelDispatcherFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts.RestrictDefaultValueFacetConverterFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts.RestrictValueFacetConverterFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.value.ValueModelConverterFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.serialization.WriteQNameAsFullName;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.FacetModelProvider;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.MetadataValueConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.ModelMarker;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.TypeModelBuilder;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.TypeModelResolver;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.G5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.facets.LimitsControl;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import dagger.internal.SetFactory;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

/**
 * The host's part: builds the module's object graph from its factories as ModelUiBindingsModule and
 * ValuePartsSpiModule bind it, hands in the runtime's services, and writes a structure type's model as JSON.
 */
public final class HostExample {
	/** The host's modules model: the types whose modules a type loads. */
	public record Modules(@JsonSerialize(contentUsing = WriteQNameAsFullName.Serializer.class) List<QName> types)
			implements ModelMarker {
	}

	/**
	 * Declared before the resolver and the constructor body because both read it, and field
	 * initializers run in declaration order before the constructor body.
	 */
	public final TypeSpecProvider typeSpecProvider = new SnapshotTypeSpecProvider();

	/** The host's service: a parameterized type loads its own module, a plain type none. */
	public final TypeModelResolver typeModelResolver = new TypeModelResolver() {
		// Names the spec's English QName as its one module; TypeModelBuilderTest expects Order, a
		// ParameterizedType, to get this model, while Line gets defaultModel.
		@Override
		public ModelMarker createModel(G5TypeSpec typeSpec, RtMetadataSnapshot snapshot) {
			return new Modules(List.of(typeSpec.getQNames().en()));
		}

		// Drops the object half of the pair, which is always empty here.
		@Override
		public Set<G5TypeSpec> collectTypes(ModelMarker model, RtMetadataSnapshot snapshot) {
			return collectTypesAndObjects(model, snapshot).first();
		}

		// The cast requires a Modules model. Each listed name is looked up with default options,
		// names that match nothing add nothing, and duplicate specs merge in the set.
		@Override
		public Pair<Set<G5TypeSpec>, Set<Object>> collectTypesAndObjects(ModelMarker model, RtMetadataSnapshot snapshot) {
			Set<G5TypeSpec> specs = new HashSet<>();
			for (QName type : ((Modules) model).types()) {
				specs.addAll(typeSpecProvider.findTypeSpecs(type, TypeLookupOptions.defaults(), snapshot));
			}
			return new Pair<>(specs, Set.of());
		}

		// The empty list is written as {"types":[]}, as in the Line model JSON.
		@Override
		public ModelMarker defaultModel() {
			return new Modules(List.of());
		}
	};

	/**
	 * Built from its own ValuePartsSpiSetFactory.create() call rather than the one handed to the
	 * converter; tests read it to check and probe the parts.
	 */
	public final Set<MetadataValueConverter<?, ?>> valueParts = ValuePartsSpiSetFactory.create().get();
	public final ValueModelConverter valueModelConverter;
	public final Set<FacetModelProvider<?, ?>> facetProviders;
	public final FacetModelFactory facetModelFactory;
	public final Set<TypeModelBuilder> typeModelBuilders;
	/**
	 * Set at declaration so the registrars already exist when the constructor registers their POJO
	 * types.
	 */
	public final Set<PojoTypeRegistrar> registrars = CommonSpiSetFactory.create().get();
	public final ObjectMapper mapper;

	public HostExample() {
		// The Provider wraps the factory's get. The restrict facet converters and the type model
		// builder receive this provider, while the field keeps the result of a single get call.
		Provider<ValueModelConverter> converter =
				ValueModelConverterFactory.create(ValuePartsSpiSetFactory.create(), () -> typeSpecProvider)::get;
		valueModelConverter = converter.get();
		// builder(2, 1) reserves two single providers and one collection provider, matching the
		// two addProvider calls and the one addCollectionProvider call.
		SetFactory<FacetModelProvider<?, ?>> facets = SetFactory.<FacetModelProvider<?, ?>>builder(2, 1)
				.addProvider(RestrictDefaultValueFacetConverterFactory.create(converter))
				.addProvider(RestrictValueFacetConverterFactory.create(converter))
				.addCollectionProvider(FacetSpiSetFactory.create())
				.build();
		facetProviders = facets.get();
		// The dispatcher factory is kept so the type model builder can take its get as a provider,
		// beside the instance stored in the field.
		FacetModelDispatcherFactory facetModelFactoryProvider = FacetModelDispatcherFactory.create(facets);
		facetModelFactory = facetModelFactoryProvider.get();
		// One provider and no collections: the metadata resolver is built by constructor
		// reference, and the lambda hands over this host's resolver.
		typeModelBuilders = SetFactory.<TypeModelBuilder>builder(1, 0)
				.addProvider(StructuralTypeModelResolverFactory.create(SnapshotRtMetadataResolver::new, converter,
						facetModelFactoryProvider::get, () -> typeModelResolver))
				.build().get();
		// Every registrar adds its POJO types before the module is built; the mapper then writes
		// models under registered names such as facets.NumberFacetModel.
		G5Module.Builder module = new G5Module.Builder();
		registrars.forEach(registrar -> registrar.registerPojoTypes(module));
		mapper = new ObjectMapper().registerModule(module.build());
	}

	/** Resolves a type and, through the type model builders, the types it needs; each type once. */
	public TypeModelBuilder.ResolutionContext resolutionContext() {
		// The seen set lives per context, so each call to resolutionContext starts with nothing
		// visited.
		Set<G5TypeSpec> seen = new HashSet<>();
		return new TypeModelBuilder.ResolutionContext() {
			@Override
			public Set<G5TypeSpec> resolveTypes(G5TypeSpec typeSpec, Set<QName> fqns, RtMetadataSnapshot snapshot) {
				// The spec itself is always in the result, even on a repeat visit.
				Set<G5TypeSpec> types = new HashSet<>(Set.of(typeSpec));
				// add returns false for a spec already visited, so that call returns only the spec
				// and skips the builders, which ends cycles. For example, a second request for
				// Order yields just {Order}.
				if (seen.add(typeSpec)) {
					for (TypeModelBuilder builder : typeModelBuilders) {
						if (builder.supports(typeSpec)) {
							// Passing this lets nested resolution share the same seen set and
							// converter.
							types.addAll(builder.resolveTypes(typeSpec, fqns, snapshot, this));
						}
					}
				}
				return types;
			}

			@Override
			public ValueModelConverter getContext() {
				return valueModelConverter;
			}
		};
	}

	/**
	 * English names go in the app namespace and Russian names in прил; callers that compare by
	 * English name use en().
	 */
	public static QNames app(String en, String ru) {
		return new QNames(new QName(new Namespace("app"), en), new QName(new Namespace("прил"), ru));
	}

	/** Describes an order in the snapshot: an amount with a default, tags with a default collection, a constructor. */
	public static IG5StructuralType describeOrder(RtMetadataSnapshot snapshot) {
		// A BigDecimal gives the std Number type that the resolved names expect.
		IG5Type number = G5Types.tryGetTypeFromObject(BigDecimal.ZERO);
		G5Type tags = new G5Type(app("Tags", "Метки"));
		// The structure base Document and value base Comparable appear in the model as
		// baseTypeContracts and baseServiceContracts.
		ParameterizedType order = new ParameterizedType(app("Order", "Заказ"),
				new StructureBaseType(app("Document", "Документ")), new ValueBaseType(app("Comparable", "Сравнимое")));
		// amount is writable, defaults to 10.50 and has a number facet with 10 integer and 2
		// fractional digits, bounds 1000 and 0, and ERROR and WARNING controls.
		IFieldExRtMetadata amountMd = new IFieldExRtMetadata(app("amount", "сумма"), Set.of(number), false,
				new SimpleValueRtMetadata(new BigDecimal("10.50")),
				List.of(new INumberValueFacetRtMetadata(10, 2, new BigDecimal("1000"), BigDecimal.ZERO,
						LimitsControl.ERROR, LimitsControl.WARNING)),
				List.of());
		// tags is read-only with no default; its string facet is primary, and its restrict-default
		// facet holding a Tags collection of "new" and "urgent" is secondary.
		IFieldExRtMetadata tagsMd = new IFieldExRtMetadata(app("tags", "метки"), Set.of(tags), true, null,
				List.of(new IStringValueFacetRtMetadata(20, LimitsControl.ERROR)),
				List.of(new IRestrictDefaultValueFacetRtMetadata(new CollectionValueRtMetadata(tags,
						List.of(new SimpleValueRtMetadata("new"), new SimpleValueRtMetadata("urgent"))))));
		// Argument 0 uses its field initializer as default and argument 1 does not; the std
		// RequireNamedArgs annotation shows in the JSON as requireNamedArgs true.
		IConstructorRtMetadata ctor = new IConstructorRtMetadata(
				List.of(new IConstructorArgRtMetadata(0, true), new IConstructorArgRtMetadata(1, false)),
				List.of(new QName(NamespaceUtils.STD_NAMESPACE.en(), "RequireNamedArgs")));
		// The field list order here, amount then tags, is the order the built model keeps.
		snapshot.put(IStructureLayoutExRtMetadata.typedPath(order),
				new IStructureLayoutExRtMetadata(List.of(amountMd, tagsMd), List.of(ctor)));
		// Registers the Order and Tags specs, which resolveTypes is expected to report alongside
		// std::Number.
		snapshot.addTypeSpec(order).addTypeSpec(tags);
		return order;
	}

	public static void main(String[] args) throws IOException {
		HostExample host = new HostExample();
		RtMetadataSnapshot snapshot = new RtMetadataSnapshot();
		IG5StructuralType order = describeOrder(snapshot);
		// The set has exactly one builder, the structural type resolver.
		TypeModelBuilder builder = host.typeModelBuilders.iterator().next();
		System.out.println(host.mapper.writerWithDefaultPrettyPrinter()
				.writeValueAsString(builder.createModel(order, snapshot)));
		System.out.println("Resolved types:");
		// A fresh name set and a fresh context are used, and names are sorted so the printed list
		// does not depend on set order.
		builder.resolveTypes(order, new HashSet<>(), snapshot, host.resolutionContext()).stream()
				.map(spec -> spec.getQNames().getFullNameInDefault()).sorted().forEach(System.out::println);
	}
}
