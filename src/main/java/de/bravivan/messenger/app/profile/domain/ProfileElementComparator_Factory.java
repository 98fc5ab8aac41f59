/*
 * Dagger factory for ProfileElementComparator, which needs no dependencies. create() returns one
 * shared factory, while each get() constructs a new comparator.
 */
package de.bravivan.messenger.app.profile.domain;

import dagger.internal.Factory;

public final class ProfileElementComparator_Factory implements Factory<ProfileElementComparator> {
  @Override
  public ProfileElementComparator get() {
    return newInstance();
  }

  public static ProfileElementComparator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileElementComparator newInstance() {
    return new ProfileElementComparator();
  }

  /**
   * The JVM loads this holder only on the first create() call, so the shared factory is built
   * lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final ProfileElementComparator_Factory INSTANCE = new ProfileElementComparator_Factory();
  }
}
