/*
 * Converts range metadata into a RangeValue with converted from and to bounds, and collects the
 * type specs a built RangeValue refers to. Both bounds are converted through the context rather
 * than here.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts;

import com.e1c.g5rt.appengine.core.mdd.common.value.IRangeValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.model.common.model.value.RangeValue;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.MetadataValueConverter;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.google.common.collect.ImmutableList;

import java.util.Set;

public final class RangeValueConverter
    implements MetadataValueConverter<IRangeValueRtMetadata, RangeValue> {

  @Override
  public boolean supports(IValueRtMetadata value) {
    return value instanceof IRangeValueRtMetadata;
  }

  @Override
  public boolean acceptsValue(Object valueModel) {
    return valueModel instanceof RangeValue;
  }

  @Override
  public RangeValue toModel(IRangeValueRtMetadata value, ConversionContext context) {
    // The from bound is converted before the to bound, following Java's left-to-right argument
    // evaluation.
    return new RangeValue(
        value.type(),
        context.convertMetadata(value.from()),
        context.convertMetadata(value.to())
    );
  }

  @Override
  public Set<G5TypeSpec> collectTypes(Object valueModel, RtMetadataSnapshot snapshot,
      ConversionContext context) {
    // Rejects any model that is not a RangeValue with an IllegalArgumentException naming the given
    // class.
    if (!acceptsValue(valueModel)) {
      throw new IllegalArgumentException("Unknown value model type "
          + valueModel.getClass().getName());
    }

    final RangeValue value = (RangeValue) valueModel;
    // The result combines the range type's specs with those of both bounds; a spec shared by from
    // and to is kept once.
    Set<G5TypeSpec> outerTypes = IG5Type.getInnerSpecs(ImmutableList.of(value.getType()));
    outerTypes.addAll(context.collectTypes(value.getFrom(), snapshot));
    outerTypes.addAll(context.collectTypes(value.getTo(), snapshot));
    return outerTypes;
  }
}
