/*
 * Supplies MatchProfileDomainMapper objects, which take no dependencies; each get() builds a fresh
 * mapper through newInstance.
 */
package de.bravivan.messenger.matchprofile.domain.mapper;

import dagger.internal.Factory;

public final class MatchProfileDomainMapper_Factory implements Factory<MatchProfileDomainMapper> {
  @Override
  public MatchProfileDomainMapper get() {
    return newInstance();
  }

  public static MatchProfileDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MatchProfileDomainMapper newInstance() {
    return new MatchProfileDomainMapper();
  }

  /**
   * INSTANCE is made once, when create() first loads this class, under JVM class-initialization
   * rules.
   */
  private static final class InstanceHolder {
    private static final MatchProfileDomainMapper_Factory INSTANCE = new MatchProfileDomainMapper_Factory();
  }
}
