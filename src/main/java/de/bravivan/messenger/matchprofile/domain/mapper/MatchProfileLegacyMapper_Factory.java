/*
 * Supplies MatchProfileLegacyMapper objects, which take no dependencies; each get() builds a fresh
 * mapper through newInstance.
 */
package de.bravivan.messenger.matchprofile.domain.mapper;

import dagger.internal.Factory;

public final class MatchProfileLegacyMapper_Factory implements Factory<MatchProfileLegacyMapper> {
  @Override
  public MatchProfileLegacyMapper get() {
    return newInstance();
  }

  public static MatchProfileLegacyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MatchProfileLegacyMapper newInstance() {
    return new MatchProfileLegacyMapper();
  }

  /**
   * INSTANCE is made once, when create() first loads this class, under JVM class-initialization
   * rules.
   */
  private static final class InstanceHolder {
    private static final MatchProfileLegacyMapper_Factory INSTANCE = new MatchProfileLegacyMapper_Factory();
  }
}
