/*
 * Hands out one shared factory through create, and each get call on it returns a newly constructed
 * ProfileUnlockTrackerParamsFactory.
 */
package de.bravivan.profileunlock.core.domain.tracking;

import dagger.internal.Factory;

public final class ProfileUnlockTrackerParamsFactory_Factory implements Factory<ProfileUnlockTrackerParamsFactory> {
  @Override
  public ProfileUnlockTrackerParamsFactory get() {
    return newInstance();
  }

  public static ProfileUnlockTrackerParamsFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileUnlockTrackerParamsFactory newInstance() {
    return new ProfileUnlockTrackerParamsFactory();
  }

  /**
   * The holder is initialised only when create first reads INSTANCE, so the shared factory is
   * built once and lazily.
   */
  private static final class InstanceHolder {
    private static final ProfileUnlockTrackerParamsFactory_Factory INSTANCE = new ProfileUnlockTrackerParamsFactory_Factory();
  }
}
