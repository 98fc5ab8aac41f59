/*
 * Supplies OwnerLocationToEEAZoneMapper, which takes no dependencies. create therefore returns one
 * shared factory held in a holder class, while get still builds a new mapper on every call.
 */
package de.bravivan.tracking.core.domain.mapper;

import dagger.internal.Factory;

public final class OwnerLocationToEEAZoneMapper_Factory implements Factory<OwnerLocationToEEAZoneMapper> {
  @Override
  public OwnerLocationToEEAZoneMapper get() {
    return newInstance();
  }

  public static OwnerLocationToEEAZoneMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OwnerLocationToEEAZoneMapper newInstance() {
    return new OwnerLocationToEEAZoneMapper();
  }

  /**
   * The JVM initialises this class on first access, which creates the single factory lazily and in
   * a thread-safe way.
   */
  private static final class InstanceHolder {
    static final OwnerLocationToEEAZoneMapper_Factory INSTANCE = new OwnerLocationToEEAZoneMapper_Factory();
  }
}
