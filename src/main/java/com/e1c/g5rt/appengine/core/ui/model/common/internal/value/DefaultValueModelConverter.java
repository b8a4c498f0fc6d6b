/*
 * Converts runtime value metadata into UI model objects, and derives the set of type specs for a
 * value, by dispatching to an injected set of MetadataValueConverter handlers. toModel picks the
 * first handler whose supports accepts the metadata and gives it a ConversionContext that calls
 * back into this class, so a handler can convert nested metadata, collect types or look up types
 * by name recursively. toTypeSpecs tries, in order, the value as an IG5Type, then the handlers'
 * acceptsValue, then G5Types.tryGetTypeFromObject. Both entry points throw
 * IllegalArgumentException when nothing matches.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal.value;

import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeLookupOptions;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeSpecProvider;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.model.common.ValueModelConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.MetadataValueConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.MetadataValueConverter.ConversionContext;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * <p>
 * Implementation of the interface for converting from metadata objects to bean objects
 * {@link ValueModelConverter}
 */

public final class DefaultValueModelConverter implements ValueModelConverter
{

    /**
     * Handlers are scanned in the set's iteration order and the first match wins, so when two
     * handlers accept the same metadata or value, which one runs depends on the Set
     * implementation.
     */
    private final Set<MetadataValueConverter<?, ?>> handlers;
    /**
     * Used only by findTypesByName, always with default lookup options.
     */
    private final TypeSpecProvider typeProvider;

    @Inject
    DefaultValueModelConverter(Set<MetadataValueConverter<?, ?>> handlers, TypeSpecProvider typeProvider)
    {
        this.handlers = handlers;
        this.typeProvider = typeProvider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <MODEL> MODEL toModel(IValueRtMetadata metadata, RtMetadataSnapshot snapshot)
    {
        // Null metadata fails fast with a NullPointerException before any handler is asked.
        Preconditions.checkNotNull(metadata);
        // The raw type lets the wildcard-typed handler accept this metadata without casts; the
        // result is cast unchecked to MODEL, so a wrong expected type only fails at the caller's
        // use site.
        for (MetadataValueConverter converter : handlers)
        {
            if (converter.supports(metadata))
            {
                // The context captures this call's snapshot, so nested conversions the handler
                // requests through convertMetadata reuse it.
                return (MODEL)converter.toModel(metadata, new ConversionContext()
                {

                    @Override
                    public <VALUE> VALUE convertMetadata(IValueRtMetadata metadata)
                    {
                        // Recurses into toModel, so nested metadata goes through the same handler
                        // scan and can also end in IllegalArgumentException.
                        return DefaultValueModelConverter.this.toModel(metadata, snapshot);
                    }

                    @Override
                    public Set<G5TypeSpec> collectTypes(Object value, RtMetadataSnapshot snapshot)
                    {
                        // Here and in findTypes, the snapshot argument shadows the captured one,
                        // so a handler may pass a different snapshot from the one getSnapshot
                        // returns.
                        return DefaultValueModelConverter.this.toTypeSpecs(value, snapshot);
                    }

                    @Override
                    public RtMetadataSnapshot getSnapshot()
                    {
                        return snapshot;
                    }

                    @Override
                    public List<G5TypeSpec> findTypes(QName type, RtMetadataSnapshot snapshot)
                    {
                        return DefaultValueModelConverter.this.findTypesByName(type, snapshot);
                    }

                });
            }
        }
        // Reached when no handler supports the metadata, including when the handler set is empty.
        throw new IllegalArgumentException("Unknown value md " + metadata.getClass().getName());
    }


    @Override
    public Set<G5TypeSpec> toTypeSpecs(Object value, RtMetadataSnapshot snapshot)
    {
        // A null value yields a fresh empty mutable set instead of an exception.
        if (value == null)
        {
            return new HashSet<>();
        }
        Set<G5TypeSpec> result = null;
        if (value instanceof IG5Type)
        {
            // A value that is already a type is expanded to its inner specs, and the handlers are
            // then skipped.
            result = IG5Type.getInnerSpecs(ImmutableList.of((IG5Type)value));
        }
        // Each later step runs only while result is still null, so an earlier step wins even if it
        // returned an empty set.
        if (result == null)
        {
            result = specsFromHandlers(value, snapshot);
        }
        if (result == null)
        {
            // Last resort: a type is inferred from the runtime object, and a null type leaves
            // result null.
            IG5Type type = G5Types.tryGetTypeFromObject(value);
            if (type != null)
            {
                result = IG5Type.getInnerSpecs(ImmutableList.of(type));
            }
        }
        if (result == null)
        {
            // For example, an object that is not an IG5Type, is accepted by no handler and has no
            // inferable type ends up here.
            throw new IllegalArgumentException("Unknown value type " + value.getClass().getName());
        }
        return result;
    }

    /**
     * Returns null, not an empty set, when no handler accepts the value; toTypeSpecs treats that
     * null as the signal to try its fallback.
     */
    @SuppressWarnings("unchecked")
    public Set<G5TypeSpec> specsFromHandlers(Object value, RtMetadataSnapshot snapshot)
    {
        for (MetadataValueConverter converter : handlers)
        {
            if (converter.acceptsValue(value))
            {
                // Only the first accepting handler is asked, and its result is returned as is; a
                // null from it also lets toTypeSpecs fall through to the fallback.
                return converter.collectTypes(value, snapshot, new ConversionContext()
                {

                    @Override
                    public <VALUE> VALUE convertMetadata(IValueRtMetadata metadata)
                    {
                        // Same callbacks as in toModel, except that the captured snapshot is the
                        // one passed to specsFromHandlers.
                        return DefaultValueModelConverter.this.toModel(metadata, snapshot);
                    }

                    @Override
                    public Set<G5TypeSpec> collectTypes(Object value, RtMetadataSnapshot snapshot)
                    {
                        return DefaultValueModelConverter.this.toTypeSpecs(value, snapshot);
                    }

                    @Override
                    public RtMetadataSnapshot getSnapshot()
                    {
                        return snapshot;
                    }

                    @Override
                    public List<G5TypeSpec> findTypes(QName type, RtMetadataSnapshot snapshot)
                    {
                        return DefaultValueModelConverter.this.findTypesByName(type, snapshot);
                    }

                });
            }
        }
        return null;
    }

    /**
     * Handlers reach this lookup through ConversionContext.findTypes; the result comes straight
     * from the type provider.
     */
    public List<G5TypeSpec> findTypesByName(QName type, RtMetadataSnapshot snapshot)
    {
        return typeProvider.findTypeSpecs(type, TypeLookupOptions.defaults(), snapshot);
    }

}
