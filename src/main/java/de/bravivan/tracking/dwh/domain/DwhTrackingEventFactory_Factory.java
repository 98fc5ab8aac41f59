/*
 * Supplies DwhTrackingEventFactory without dependencies: create hands out the single factory from
 * InstanceHolder, and each get calls newInstance for a fresh object.
 */
package de.bravivan.tracking.dwh.domain;

import dagger.internal.Factory;

public final class DwhTrackingEventFactory_Factory implements Factory<DwhTrackingEventFactory> {
  @Override
  public DwhTrackingEventFactory get() {
    return newInstance();
  }

  public static DwhTrackingEventFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DwhTrackingEventFactory newInstance() {
    return new DwhTrackingEventFactory();
  }

  /**
   * Loaded only when create first touches INSTANCE.
   */
  private static final class InstanceHolder {
    static final DwhTrackingEventFactory_Factory INSTANCE = new DwhTrackingEventFactory_Factory();
  }
}
