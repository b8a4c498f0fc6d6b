/*
 * Passes simple metadata straight through: toModel returns the wrapped value() unchanged and
 * ignores the context, and neither acceptsValue nor collectTypes is overridden here.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.SimpleValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.MetadataValueConverter;

public final class SimpleValueConverter
    implements MetadataValueConverter<SimpleValueRtMetadata, Object> {

  @Override
  public boolean supports(IValueRtMetadata value) {
    return value instanceof SimpleValueRtMetadata;
  }

  @Override
  public Object toModel(SimpleValueRtMetadata value, ConversionContext context) {
    return value.value();
  }
}
