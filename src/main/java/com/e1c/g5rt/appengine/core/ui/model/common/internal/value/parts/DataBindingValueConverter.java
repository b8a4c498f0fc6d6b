/*
 * Maps data-binding metadata to a PropertyAccessors model holding its getter and setter; the
 * context goes unused, so no nested conversion happens, and collectTypes is not overridden here.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts;

import com.e1c.g5rt.appengine.core.mdd.common.value.IDataBindingValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.model.common.model.value.PropertyAccessors;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.MetadataValueConverter;

import javax.inject.Inject;

public final class DataBindingValueConverter
    implements MetadataValueConverter<IDataBindingValueRtMetadata, PropertyAccessors> {

  /**
   * Injectable no-argument constructor; DataBindingValueConverterFactory.provide calls it to
   * create each instance.
   */
  @Inject
  public DataBindingValueConverter() {
  }

  @Override
  public boolean supports(IValueRtMetadata value) {
    return value instanceof IDataBindingValueRtMetadata;
  }

  @Override
  public boolean acceptsValue(Object valueModel) {
    return valueModel instanceof PropertyAccessors;
  }

  @Override
  public PropertyAccessors toModel(IDataBindingValueRtMetadata value,
      ConversionContext context) {
    return new PropertyAccessors(value.getter(), value.setter());
  }
}
