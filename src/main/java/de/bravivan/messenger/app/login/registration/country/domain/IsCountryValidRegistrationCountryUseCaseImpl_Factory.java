/*
 * Dagger factory for IsCountryValidRegistrationCountryUseCaseImpl, a use case with a no-argument
 * constructor. The factory has no fields, so a single instance of it is shared through a nested
 * holder.
 */
package de.bravivan.messenger.app.login.registration.country.domain;

import dagger.internal.Factory;

public final class IsCountryValidRegistrationCountryUseCaseImpl_Factory implements Factory<IsCountryValidRegistrationCountryUseCaseImpl> {
  public static IsCountryValidRegistrationCountryUseCaseImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static IsCountryValidRegistrationCountryUseCaseImpl newInstance() {
    return new IsCountryValidRegistrationCountryUseCaseImpl();
  }

  @Override
  public IsCountryValidRegistrationCountryUseCaseImpl get() {
    return newInstance();
  }

  /**
   * The JVM initializes this class on first access to instance(), so INSTANCE is created lazily
   * and only once, even when several threads reach it first.
   */
  private static final class InstanceHolder {
    private static final IsCountryValidRegistrationCountryUseCaseImpl_Factory INSTANCE = new IsCountryValidRegistrationCountryUseCaseImpl_Factory();

    static IsCountryValidRegistrationCountryUseCaseImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
