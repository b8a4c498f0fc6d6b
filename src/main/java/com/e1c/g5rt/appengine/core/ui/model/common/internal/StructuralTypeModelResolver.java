/*
 * Builds a StructuralTypeModel for a structural type from the runtime metadata in a snapshot, and,
 * as a TypeModelBuilder, gathers every type that model depends on. buildStructuralModel sorts the
 * type's base types into structure and value name lists and reads the layout metadata. It turns
 * fields and constructors into descriptors and picks the module model from typeDetailsProvider.
 * createModel and resolveTypes both go through buildStructuralModel; resolveTypes then passes the
 * module types, the types of field default values and the inner specs of field types to
 * context.resolveTypes and merges the results. Both cast the spec without a check, so they expect
 * only specs that supports accepted.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal;

import com.e1c.g5rt.appengine.core.contracts.common.types.StructureBaseType;
import com.e1c.g5rt.appengine.core.contracts.common.types.ValueBaseType;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IConstructorArgRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IConstructorRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IFieldExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.types.ParameterizedType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.model.common.FacetModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.ValueModelConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.model.NamedModelElement;
import com.e1c.g5rt.appengine.core.ui.model.common.model.StructuralTypeDescriptor.ConstructorArgDescriptor;
import com.e1c.g5rt.appengine.core.ui.model.common.model.StructuralTypeDescriptor.ConstructorDescriptor;
import com.e1c.g5rt.appengine.core.ui.model.common.model.StructuralTypeDescriptor.PropertyDescriptor;
import com.e1c.g5rt.appengine.core.ui.model.common.model.StructuralTypeModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.facets.FacetModel;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.TypeModelBuilder;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.TypeModelBuilder.ResolutionContext;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.TypeModelResolver;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.annotations.G5Annotations;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.QName;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * Holds only the four injected collaborators and no per-call state, so one instance can serve
 * repeated calls with different snapshots.
 */
public final class StructuralTypeModelResolver implements TypeModelBuilder {
    private final IRtMetadataResolver metadataResolver;
    private final ValueModelConverter initValueResolver;
    private final FacetModelFactory facetResolver;
    private final TypeModelResolver typeDetailsProvider;

    @Inject
    /* package */ StructuralTypeModelResolver(IRtMetadataResolver metadataResolver,
                                              ValueModelConverter initValueResolver,
                                              FacetModelFactory facetResolver,
                                              TypeModelResolver typeDetailsProvider) {
        this.metadataResolver = metadataResolver;
        this.initValueResolver = initValueResolver;
        this.facetResolver = facetResolver;
        this.typeDetailsProvider = typeDetailsProvider;
    }

    public StructuralTypeModel buildStructuralModel(IG5StructuralType type, RtMetadataSnapshot snapshot) {

        // The filter compares exact classes, so a subclass of StructureBaseType lands in neither
        // list, and so does any other kind of base type; names come from the default-language full
        // name.
        var structBaseTypes = StreamSupport.stream(type.getBaseTypes())
                .filter(t -> t.getClass().equals(StructureBaseType.class))
                .map(t -> t.getSpec().getQNames().getFullNameInDefault())
                .collect(Collectors.toList());

        var valueBaseTypes = StreamSupport.stream(type.getBaseTypes())
                .filter(t -> t.getClass().equals(ValueBaseType.class))
                .map(t -> t.getSpec().getQNames().getFullNameInDefault())
                .collect(Collectors.toList());

        // Fields and constructors come from the layout metadata at the type's typed path in this
        // snapshot, not from the type object itself.
        var structLayoutMd = metadataResolver.getRtMetadata(IStructureLayoutExRtMetadata.typedPath(type), snapshot);
        var fields = buildFields(structLayoutMd.fieldsMd(), snapshot);
        var ctors = buildConstructors(structLayoutMd.ctorsMd());
        // Only a ParameterizedType gets a module model built from its own spec; every other
        // structural type shares the provider's default model.
        var modules = type instanceof ParameterizedType ?
                typeDetailsProvider.createModel(type.getSpec(), snapshot) : typeDetailsProvider.defaultModel();
        // The model is named by the English full name, while the base-type lists above use
        // default-language names.
        return new StructuralTypeModel(
                type.getSpec().getQNames().en().getFullName(),
                fields, ctors, structBaseTypes, valueBaseTypes, modules);
    }

    /**
     * Field order follows the metadata, and the returned list is unmodifiable.
     */
    private List<PropertyDescriptor> buildFields(List<? extends IFieldExRtMetadata> fieldsMd, RtMetadataSnapshot snapshot) {
        return StreamSupport.stream(fieldsMd).map(md -> buildField(md, snapshot)).collect(Collectors.toUnmodifiableList());
    }

    private PropertyDescriptor buildField(IFieldExRtMetadata fieldMd, RtMetadataSnapshot snapshot) {
        // A missing init value stays null instead of going to the converter; otherwise the
        // converter turns the metadata value into a model value against the same snapshot.
        Object initValue = fieldMd.initValue() != null ? initValueResolver.toModel(fieldMd.initValue(), snapshot) : null;
        var primaryFacets = buildFacets(fieldMd.primaryFacets(), snapshot);
        var secondaryFacets = buildFacets(fieldMd.secondaryFacets(), snapshot);
        // Both English and Russian names are carried over, along with the declared types and the
        // read-only flag as given.
        return new PropertyDescriptor(fieldMd.names().en(), fieldMd.names().ru(), fieldMd.types(), fieldMd.isReadOnly(),
                initValue, primaryFacets, secondaryFacets);
    }

    private static List<ConstructorDescriptor> buildConstructors(List<IConstructorRtMetadata> ctorsMd) {
        return StreamSupport.stream(ctorsMd)
                .map(StructuralTypeModelResolver::buildConstructor).collect(Collectors.toUnmodifiableList());
    }

    /**
     * The second argument is whatever G5Annotations.requireNamedArgs reports for this
     * constructor's annotations.
     */
    private static ConstructorDescriptor buildConstructor(IConstructorRtMetadata md) {
        return new ConstructorDescriptor(buildConstructorArgs(md.args()),
                G5Annotations.requireNamedArgs(md.annotations()));
    }

    private static List<ConstructorArgDescriptor> buildConstructorArgs(List<IConstructorArgRtMetadata> argsMd) {
        return StreamSupport.stream(argsMd)
                .map(StructuralTypeModelResolver::buildConstructorArg).collect(Collectors.toUnmodifiableList());
    }

    private static ConstructorArgDescriptor buildConstructorArg(IConstructorArgRtMetadata md) {
        // Copies the field index and the flag that says whether the field's init value is the
        // default, with no lookup against the field list.
        return new ConstructorArgDescriptor(md.fieldIndex(), md.useFieldInitAsDefaultValue());
    }

    /**
     * Each facet is converted through facetResolver with the same snapshot; unlike the field and
     * constructor lists, this list is modifiable.
     */
    private List<FacetModel> buildFacets(List<IValueFacetRtMetadata> facets, RtMetadataSnapshot snapshot) {
        return StreamSupport.stream(facets).map(facet -> facetResolver.createFacetModel(facet, snapshot))
                .collect(Collectors.toList());
    }

    @Override
    public boolean supports(G5TypeSpec spec) {
        // The check is by interface, so any implementation of IG5StructuralType is accepted.
        return spec instanceof IG5StructuralType;
    }

    @Override
    public Set<G5TypeSpec> resolveTypes(G5TypeSpec spec, Set<QName> requiredImports, RtMetadataSnapshot snapshot, ResolutionContext context) {
        // A set, so a type reached through modules, default values and field types alike is kept
        // once.
        Set<G5TypeSpec> resolvedTypes = new HashSet<>();

        var structuralType = (IG5StructuralType) spec;
        var model = buildStructuralModel(structuralType, snapshot);

        // Module types are resolved first through the shared context, which passes requiredImports
        // on to each nested resolution.
        for (var typeSpec : typeDetailsProvider.collectTypes(model.getModules(), snapshot)) {
            resolvedTypes.addAll(context.resolveTypes(typeSpec, requiredImports, snapshot));
        }
        for (var propertyDescriptor : model.getType().getFields()) {
            // The context maps a field's default value, possibly null, to the type specs it needs,
            // so types used only in initial values are pulled in too.
            for (var typeSpec : context.getContext().toTypeSpecs(propertyDescriptor.getDefaultValue(), snapshot)) {
                resolvedTypes.addAll(context.resolveTypes(typeSpec, requiredImports, snapshot));
            }
            // Inner specs of a field's declared types, for example element types, are resolved as
            // well as the types themselves.
            for (var typeSpec : IG5Type.getInnerSpecs(propertyDescriptor.getTypes())) {
                resolvedTypes.addAll(context.resolveTypes(typeSpec, requiredImports, snapshot));
            }
        }

        return resolvedTypes;
    }

    @Override
    public NamedModelElement createModel(G5TypeSpec spec, RtMetadataSnapshot snapshot) {
        // Builds a fresh model on each call with no caching, so repeated calls read the metadata
        // again.
        return buildStructuralModel((IG5StructuralType) spec, snapshot);
    }
}
