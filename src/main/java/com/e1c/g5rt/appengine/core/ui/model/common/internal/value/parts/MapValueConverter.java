/*
 * Converts structural metadata, a set of named fields, into a StructuralValue and collects the
 * type specs that model refers to. toModel names each field by the en() form of its key and
 * converts the field's value through the context. collectTypes takes a built StructuralValue,
 * starts from its own type's specs and adds those the context finds in each field value.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.model.common.model.value.StructuralValue;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.MetadataValueConverter;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class MapValueConverter
    implements MetadataValueConverter<StructuralValueRtMetadata, StructuralValue> {

  @Override
  public boolean supports(IValueRtMetadata value) {
    return value instanceof StructuralValueRtMetadata;
  }

  @Override
  public boolean acceptsValue(Object valueModel) {
    return valueModel instanceof StructuralValue;
  }

  @Override
  public StructuralValue toModel(StructuralValueRtMetadata value, ConversionContext context) {
    // Field order follows iteration of value.fields().entrySet(); only the en() result of each key
    // is carried into its FieldValue.
    List<StructuralValue.FieldValue> fields = StreamSupport.stream(value.fields().entrySet())
        .map(entry -> new StructuralValue.FieldValue(entry.getKey().en(), context.convertMetadata(entry.getValue())))
        .collect(Collectors.toList());

    return new StructuralValue(value.type(), fields);
  }

  @Override
  public Set<G5TypeSpec> collectTypes(Object valueModel, RtMetadataSnapshot snapshot,
      ConversionContext context) {
    if (!acceptsValue(valueModel)) {
      throw new IllegalArgumentException("Unknown value model type "
          + valueModel.getClass().getName());
    }

    final StructuralValue value = (StructuralValue) valueModel;
    // A structure with no fields yields just the specs of its own type.
    Set<G5TypeSpec> mapTypes = IG5Type.getInnerSpecs(ImmutableList.of(value.getType()));
    for (StructuralValue.FieldValue field : value.getFields()) {
      mapTypes.addAll(context.collectTypes(field.getValue(), snapshot));
    }
    return mapTypes;
  }
}
