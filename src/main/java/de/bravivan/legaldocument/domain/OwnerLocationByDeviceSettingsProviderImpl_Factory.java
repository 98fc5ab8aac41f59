/*
 * Supplies OwnerLocationByDeviceSettingsProviderImpl objects through a single factory. create
 * returns the shared instance from InstanceHolder. get delegates to newInstance, which calls the
 * no-argument constructor every time.
 */
package de.bravivan.legaldocument.domain;

import dagger.internal.Factory;

public final class OwnerLocationByDeviceSettingsProviderImpl_Factory implements Factory<OwnerLocationByDeviceSettingsProviderImpl> {
  @Override
  public OwnerLocationByDeviceSettingsProviderImpl get() {
    return newInstance();
  }

  public static OwnerLocationByDeviceSettingsProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OwnerLocationByDeviceSettingsProviderImpl newInstance() {
    return new OwnerLocationByDeviceSettingsProviderImpl();
  }

  private static final class InstanceHolder {
    /**
     * Built once, when create first touches this holder class.
     */
    static final OwnerLocationByDeviceSettingsProviderImpl_Factory INSTANCE = new OwnerLocationByDeviceSettingsProviderImpl_Factory();
  }
}
