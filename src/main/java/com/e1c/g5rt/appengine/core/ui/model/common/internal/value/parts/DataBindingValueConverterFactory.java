/*
 * Supplies DataBindingValueConverter instances to Dagger: get and provide each build a new
 * converter, while create returns one shared factory.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DataBindingValueConverterFactory implements Factory<DataBindingValueConverter> {
  @Override
  public DataBindingValueConverter get() {
    return provide();
  }

  public static DataBindingValueConverter provide() {
    return new DataBindingValueConverter();
  }

  public static DataBindingValueConverterFactory create() {
    return SingletonHolder.INSTANCE;
  }

  /**
   * Creates the shared factory on the first create call; class initialization guarantees it is
   * built once.
   */
  private static final class SingletonHolder {
    private static final DataBindingValueConverterFactory INSTANCE =
        new DataBindingValueConverterFactory();
  }
}
