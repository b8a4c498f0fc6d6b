/*
 * Converts map metadata into a TypedMapValue of key/value entries and collects the type specs the
 * resulting model needs. toModel keeps the metadata's type and converts both the key and the value
 * of every entry through the context. collectTypes walks a built TypedMapValue, adding the map
 * type's own specs and whatever the context reports for every key and value.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.MapValueRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.model.common.model.value.TypedMapValue;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.MetadataValueConverter;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.google.common.collect.ImmutableList;

import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class KeyValueListConverter
    implements MetadataValueConverter<MapValueRtMetadata, TypedMapValue> {

  @Override
  public boolean supports(IValueRtMetadata value) {
    return value instanceof MapValueRtMetadata;
  }

  @Override
  public boolean acceptsValue(Object valueModel) {
    return valueModel instanceof TypedMapValue;
  }

  @Override
  public TypedMapValue toModel(MapValueRtMetadata value, ConversionContext context) {
    // Entries stay in value.entries() order; keys are not merged here, so each entry becomes its
    // own MapEntry.
    return new TypedMapValue(
        value.type(),
        StreamSupport.stream(value.entries())
            .map(e -> new TypedMapValue.MapEntry(
                context.convertMetadata(e.key()),
                context.convertMetadata(e.value())
            ))
            .collect(Collectors.toList())
    );
  }

  @Override
  public Set<G5TypeSpec> collectTypes(Object valueModel, RtMetadataSnapshot snapshot,
      ConversionContext context) {
    if (!acceptsValue(valueModel)) {
      throw new IllegalArgumentException("Unknown value model type "
          + valueModel.getClass().getName());
    }

    final TypedMapValue value = (TypedMapValue) valueModel;
    Set<G5TypeSpec> outerTypes = IG5Type.getInnerSpecs(ImmutableList.of(value.getType()));

    // Value and key specs go into the same set, so a spec shared by several entries appears only
    // once.
    for (TypedMapValue.MapEntry entry : value.getItems()) {
      outerTypes.addAll(context.collectTypes(entry.getValue(), snapshot));
      outerTypes.addAll(context.collectTypes(entry.getKey(), snapshot));
    }

    return outerTypes;
  }
}
