/*
 * Supplies the pojo type registrar set built by ValuePartsSpiModule as a Dagger factory, through
 * one lazily created shared instance.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.component;

import com.e1c.g5rt.appengine.core.commons.spi.PojoTypeRegistrar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

@DaggerGenerated
public final class CommonSpiSetFactory implements Factory<Set<PojoTypeRegistrar>> {
  @Override
  public Set<PojoTypeRegistrar> get() {
    return provideCommonServices();
  }

  public static CommonSpiSetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<PojoTypeRegistrar> provideCommonServices() {
    // Each call builds a new set from the module method, and a null return would raise
    // NullPointerException here, so get never hands out null.
    return Preconditions.checkNotNullFromProvides(ValuePartsSpiModule.provideCommonServices());
  }

  private static final class InstanceHolder {
    private static final CommonSpiSetFactory INSTANCE = new CommonSpiSetFactory();
  }
}
