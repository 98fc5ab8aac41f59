/*
 * Supplies ProfileElementComparator objects. create returns one shared factory instance, kept in a
 * nested holder class so the JVM builds it only when create is first called. get and newInstance
 * build a fresh comparator on every call.
 */
package de.bravivan.dorsano.edit.core.domain;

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

  private static final class InstanceHolder {
    static final ProfileElementComparator_Factory INSTANCE = new ProfileElementComparator_Factory();
  }
}
