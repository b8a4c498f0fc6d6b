/*
 * Turns collection metadata into a TypedListValue and gathers the type specs that such a list
 * model depends on. toModel keeps the metadata's type and hands every item to the context for
 * conversion, so nested values are converted there and not here. collectTypes walks a built model
 * back, combining the list's own type specs with those the context reports for each item.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts;

import com.e1c.g5rt.appengine.core.mdd.common.value.CollectionValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.model.common.model.value.TypedListValue;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.MetadataValueConverter;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.google.common.collect.ImmutableList;

import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class CollectionValueConverter
    implements MetadataValueConverter<CollectionValueRtMetadata, TypedListValue> {

  @Override
  public boolean supports(IValueRtMetadata value) {
    return value instanceof CollectionValueRtMetadata;
  }

  @Override
  public boolean acceptsValue(Object valueModel) {
    return valueModel instanceof TypedListValue;
  }

  @Override
  public TypedListValue toModel(CollectionValueRtMetadata value, ConversionContext context) {
    return new TypedListValue(
        value.type(),
        StreamSupport.stream(value.items())
            .map(context::convertMetadata)
            .collect(Collectors.toList()));
  }

  @Override
  public Set<G5TypeSpec> collectTypes(Object valueModel, RtMetadataSnapshot snapshot,
      ConversionContext context) {
    if (!acceptsValue(valueModel)) {
      throw new IllegalArgumentException("Unknown value model type "
          + valueModel.getClass().getName());
    }

    final TypedListValue value = (TypedListValue) valueModel;
    // Seeds the result with the specs of the list type itself, then grows it per item; an empty
    // list yields only these.
    Set<G5TypeSpec> outerTypes = IG5Type.getInnerSpecs(ImmutableList.of(value.getType()));
    for (Object item : value.getItems()) {
      outerTypes.addAll(context.collectTypes(item, snapshot));
    }

    return outerTypes;
  }
}
