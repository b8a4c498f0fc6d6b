/*
 * Describes the shape of a structural type for JSON output: its fields, its constructors, and the
 * names of the type and service contracts it builds on. Each field entry carries two qualified
 * names, a set of allowed types, a read-only flag, a default value and two facet lists.
 * Constructor entries hold argument descriptors, each an index plus a flag. Lists passed to the
 * constructors are wrapped as read-only views, so they cannot be changed through this object.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model;

import com.e1c.g5rt.appengine.core.ui.model.common.serialization.StructuralTypeModelQNameSerializer;
import com.e1c.g5rt.appengine.core.ui.model.common.model.facets.FacetModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.facets.FacetModelRegistrar;
import com.e1c.g5rt.serialization.AllowedTypeDomains;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class StructuralTypeDescriptor {
    @JsonProperty("fields")
    private final List<PropertyDescriptor> fields;
    @JsonProperty("ctors")
    private final List<ConstructorDescriptor> constructors;
    @JsonProperty("baseTypeContracts")
    private final List<String> baseTypeContracts;
    @JsonProperty("baseServiceContracts")
    private final List<String> baseServiceContracts;

    /**
     * Collections.unmodifiableList makes a view, not a copy, so later changes to a caller's list
     * still show through. A null argument throws NullPointerException here.
     */
    public StructuralTypeDescriptor(
            List<PropertyDescriptor> fields,
            List<ConstructorDescriptor> constructors,
            List<String> baseTypeContracts,
            List<String> baseServiceContracts
    ) {
        this.fields = Collections.unmodifiableList(fields);
        this.constructors = Collections.unmodifiableList(constructors);
        this.baseTypeContracts = Collections.unmodifiableList(baseTypeContracts);
        this.baseServiceContracts = Collections.unmodifiableList(baseServiceContracts);
    }

    /**
     * The two contract lists have no getters and reach readers only through JSON serialization.
     */
    public List<PropertyDescriptor> getFields() { return fields; }
    public List<ConstructorDescriptor> getConstructors() { return constructors; }

    /**
     * Both names go through StructuralTypeModelQNameSerializer, each element of types through
     * SerializeUntypedValue, and defaultValue and every facet through SerializeTypedValue.
     */
    public static final class PropertyDescriptor {
        @JsonProperty("nameEn")
        @JsonSerialize(using = StructuralTypeModelQNameSerializer.class)
        private final QName englishName;
        @JsonProperty("nameRu")
        @JsonSerialize(using = StructuralTypeModelQNameSerializer.class)
        private final QName russianName;
        @JsonProperty("types")
        @JsonSerialize(contentUsing = G5Module.SerializeUntypedValue.class)
        private final Set<IG5Type> types;
        @JsonProperty("isReadOnly")
        private final boolean readOnly;
        @JsonProperty("defaultValue")
        @JsonSerialize(using = G5Module.SerializeTypedValue.class)
        @AllowedTypeDomains({ "G5", "value" })
        private final Object defaultValue;
        /**
         * NON_EMPTY omits the key when the list is null or empty, so a field with no primary
         * facets has no "primaryFacets" entry in the output.
         */
        @JsonProperty("primaryFacets")
        @JsonSerialize(contentUsing = G5Module.SerializeTypedValue.class)
        @AllowedTypeDomains(FacetModelRegistrar.domainName)
        @JsonInclude(JsonInclude.Include.NON_EMPTY)
        private final List<FacetModel> primaryFacets;
        /**
         * Tagged with the same domain as primaryFacets: FacetModelRegistrar.domainName, the domain
         * in which that registrar places its six facet types.
         */
        @JsonProperty("secondaryFacets")
        @JsonSerialize(contentUsing = G5Module.SerializeTypedValue.class)
        @AllowedTypeDomains(FacetModelRegistrar.domainName)
        @JsonInclude(JsonInclude.Include.NON_EMPTY)
        private final List<FacetModel> secondaryFacets;

        /**
         * Only types is wrapped read-only, and a null set throws NullPointerException. The two
         * facet lists and defaultValue are stored as given, null included.
         */
        public PropertyDescriptor(
                QName englishName,
                QName russianName,
                Set<IG5Type> types,
                boolean readOnly,
                Object defaultValue,
                List<FacetModel> primaryFacets,
                List<FacetModel> secondaryFacets
        ) {
            this.englishName = englishName;
            this.russianName = russianName;
            this.types = Collections.unmodifiableSet(types);
            this.readOnly = readOnly;
            this.defaultValue = defaultValue;
            this.primaryFacets = primaryFacets;
            this.secondaryFacets = secondaryFacets;
        }

        public QName getEnglishName() { return englishName; }
        public QName getRussianName() { return russianName; }
        public Set<IG5Type> getTypes() { return types; }
        public boolean isReadOnly() { return readOnly; }
        public Object getDefaultValue() { return defaultValue; }
        public List<FacetModel> getPrimaryFacets() { return primaryFacets; }
        public List<FacetModel> getSecondaryFacets() { return secondaryFacets; }
    }

    /**
     * Has no getters, so args and requireNamedArgs reach readers only as JSON.
     */
    public static final class ConstructorDescriptor {
        @JsonProperty("args")
        private final List<ConstructorArgDescriptor> args;
        @JsonProperty("requireNamedArgs")
        private final boolean requireNamedArgs;

        /**
         * args is wrapped read-only like the outer lists, and a null list throws
         * NullPointerException.
         */
        public ConstructorDescriptor(List<ConstructorArgDescriptor> args, boolean requireNamedArgs) {
            this.args = Collections.unmodifiableList(args);
            this.requireNamedArgs = requireNamedArgs;
        }
    }

    public static final class ConstructorArgDescriptor {
        @JsonProperty("index")
        private final int index;
        @JsonProperty("useFieldInitAsDefaultValue")
        private final boolean useFieldInitAsDefaultValue;

        /**
         * index is stored with no range check, so a negative value is kept as given.
         */
        public ConstructorArgDescriptor(int index, boolean useFieldInitAsDefaultValue) {
            this.index = index;
            this.useFieldInitAsDefaultValue = useFieldInitAsDefaultValue;
        }

        public int getIndex() { return index; }
        public boolean isUseFieldInitAsDefaultValue() { return useFieldInitAsDefaultValue; }
    }
}
