/*
 * Supplies ProfileUnlockTrackerParamsToTrackingParameterSetMapper objects: create returns a single
 * shared factory, and get delegates to newInstance, which constructs a new mapper on every call.
 */
package de.bravivan.profileunlock.core.domain.tracking;

import dagger.internal.Factory;

public final class ProfileUnlockTrackerParamsToTrackingParameterSetMapper_Factory implements Factory<ProfileUnlockTrackerParamsToTrackingParameterSetMapper> {
  @Override
  public ProfileUnlockTrackerParamsToTrackingParameterSetMapper get() {
    return newInstance();
  }

  public static ProfileUnlockTrackerParamsToTrackingParameterSetMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileUnlockTrackerParamsToTrackingParameterSetMapper newInstance() {
    return new ProfileUnlockTrackerParamsToTrackingParameterSetMapper();
  }

  /**
   * Java initialises this nested class on its first use, so INSTANCE is created once, when create
   * is first called.
   */
  private static final class InstanceHolder {
    private static final ProfileUnlockTrackerParamsToTrackingParameterSetMapper_Factory INSTANCE = new ProfileUnlockTrackerParamsToTrackingParameterSetMapper_Factory();
  }
}
