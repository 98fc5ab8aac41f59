/*
 * Supplies GenderToTrackingTargetIdMapper objects to Dagger through a single shared factory, since
 * the mapper takes no constructor arguments.
 */
package de.bravivan.authentication.registration.common.domain.mapper;

import dagger.internal.Factory;

public final class GenderToTrackingTargetIdMapper_Factory implements Factory<GenderToTrackingTargetIdMapper> {
  @Override
  public GenderToTrackingTargetIdMapper get() {
    // Although create() always returns the same factory, each get() still constructs a new mapper.
    return newInstance();
  }

  public static GenderToTrackingTargetIdMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GenderToTrackingTargetIdMapper newInstance() {
    return new GenderToTrackingTargetIdMapper();
  }

  private static final class InstanceHolder {
    static final GenderToTrackingTargetIdMapper_Factory INSTANCE = new GenderToTrackingTargetIdMapper_Factory();
  }
}
