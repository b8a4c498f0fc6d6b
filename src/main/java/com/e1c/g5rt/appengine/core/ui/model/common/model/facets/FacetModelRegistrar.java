/*
 * Registers the six facet model classes with a G5Module builder, so each class maps to its own
 * serialization type within one "facets" domain. The type constants are static and share a single
 * SerializationTypeDomain. registerPojoTypes makes one registerSupportForPojoType call per class
 * on the builder it is given. StructuralTypeDescriptor's facet lists name the same domain string
 * in AllowedTypeDomains.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model.facets;

import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.serialization.SerializationTypeDomain;
import com.e1c.g5rt.serialization.SystemSerializationType;

public final class FacetModelRegistrar
        implements com.e1c.g5rt.appengine.core.commons.spi.PojoTypeRegistrar
{
    /**
     * Public because the AllowedTypeDomains tags on the facet lists refer to it. Changing the
     * value changes the domain those fields name.
     */
    public static final String domainName = "facets";
    private static final SerializationTypeDomain domain = new SerializationTypeDomain(domainName);
    private static final SystemSerializationType stringFacetType = new SystemSerializationType(domain, "StringFacetModel");
    private static final SystemSerializationType numberFacetType = new SystemSerializationType(domain, "NumberFacetModel");
    private static final SystemSerializationType dateTimeFacetType = new SystemSerializationType(domain, "DateTimeFacetModel");
    private static final SystemSerializationType dateFacetType = new SystemSerializationType(domain, "DateFacetModel");
    private static final SystemSerializationType restrictValueFacetType = new SystemSerializationType(domain, "RestrictValueFacetModel");
    private static final SystemSerializationType restrictDefaultValueFacetType = new SystemSerializationType(domain, "RestrictDefaultValueFacetModel");

    /**
     * Adding a facet class needs a new type constant above and one more call in this chain.
     */
    @Override
    public void registerPojoTypes(G5Module.Builder module) {
        module
                .registerSupportForPojoType(stringFacetType, StringFacetModel.class)
                .registerSupportForPojoType(numberFacetType, NumberFacetModel.class)
                .registerSupportForPojoType(dateTimeFacetType, DateTimeFacetModel.class)
                .registerSupportForPojoType(dateFacetType, DateFacetModel.class)
                .registerSupportForPojoType(restrictValueFacetType, RestrictValueFacetModel.class)
                .registerSupportForPojoType(restrictDefaultValueFacetType, RestrictDefaultValueFacetModel.class);
    }

}
