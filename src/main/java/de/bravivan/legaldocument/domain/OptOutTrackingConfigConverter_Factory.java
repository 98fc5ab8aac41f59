/*
 * Supplies OptOutTrackingConfigConverter objects for Dagger. The converter needs no dependencies,
 * so one shared factory serves every caller.
 */
package de.bravivan.legaldocument.domain;

import dagger.internal.Factory;

public final class OptOutTrackingConfigConverter_Factory implements Factory<OptOutTrackingConfigConverter> {
  @Override
  public OptOutTrackingConfigConverter get() {
    return newInstance();
  }

  public static OptOutTrackingConfigConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OptOutTrackingConfigConverter newInstance() {
    return new OptOutTrackingConfigConverter();
  }

  /**
   * The holder creates the single factory only when create() is first called.
   */
  private static final class InstanceHolder {
    private static final OptOutTrackingConfigConverter_Factory INSTANCE = new OptOutTrackingConfigConverter_Factory();
  }
}
