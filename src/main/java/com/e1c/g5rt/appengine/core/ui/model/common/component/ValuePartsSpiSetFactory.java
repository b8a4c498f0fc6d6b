/*
 * Dagger factory that exposes the seven metadata value converters from
 * ValuePartsSpiModule.provideValueParts through one shared factory instance.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.component;

import com.e1c.g5rt.appengine.core.ui.model.common.spi.MetadataValueConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

@DaggerGenerated
public final class ValuePartsSpiSetFactory implements Factory<Set<MetadataValueConverter<?, ?>>> {
  @Override
  public Set<MetadataValueConverter<?, ?>> get() {
    return provideValueParts();
  }

  public static ValuePartsSpiSetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<MetadataValueConverter<?, ?>> provideValueParts() {
    // Every get call yields new converter instances, since the module method builds them each
    // time; a null result would raise NullPointerException.
    return Preconditions.checkNotNullFromProvides(ValuePartsSpiModule.provideValueParts());
  }

  private static final class InstanceHolder {
    private static final ValuePartsSpiSetFactory INSTANCE = new ValuePartsSpiSetFactory();
  }
}
