/*
 * Supplies MatchGenderToGenderMapper objects to the dependency graph: get and newInstance build a
 * new mapper on every call, while create always returns one shared factory.
 */
package de.bravivan.matchprofile.domain.mapper;

import dagger.internal.Factory;

public final class MatchGenderToGenderMapper_Factory implements Factory<MatchGenderToGenderMapper> {
  @Override
  public MatchGenderToGenderMapper get() {
    return newInstance();
  }

  public static MatchGenderToGenderMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MatchGenderToGenderMapper newInstance() {
    return new MatchGenderToGenderMapper();
  }

  /**
   * The holder defers building the shared factory until create first reads INSTANCE, using the
   * JVM's class initialization.
   */
  private static final class InstanceHolder {
    private static final MatchGenderToGenderMapper_Factory INSTANCE = new MatchGenderToGenderMapper_Factory();
  }
}
