/*
 * Builds OwnerLocationByDeviceSettingsProvider objects, which need no dependencies. get() and
 * newInstance() construct a new one on each call, while create() hands out one shared factory.
 */
package de.bravivan.legaldocument.domain;

import dagger.internal.Factory;

public final class OwnerLocationByDeviceSettingsProvider_Factory implements Factory<OwnerLocationByDeviceSettingsProvider> {
  @Override
  public OwnerLocationByDeviceSettingsProvider get() {
    return newInstance();
  }

  public static OwnerLocationByDeviceSettingsProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OwnerLocationByDeviceSettingsProvider newInstance() {
    return new OwnerLocationByDeviceSettingsProvider();
  }

  /**
   * The JVM sets this static field once, when it initializes the holder class on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final OwnerLocationByDeviceSettingsProvider_Factory INSTANCE = new OwnerLocationByDeviceSettingsProvider_Factory();
  }
}
