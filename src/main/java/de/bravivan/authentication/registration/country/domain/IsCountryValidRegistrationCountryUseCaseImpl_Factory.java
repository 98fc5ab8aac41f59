/*
 * Supplies IsCountryValidRegistrationCountryUseCaseImpl objects to Dagger from a single shared
 * factory, as the use case takes no constructor arguments.
 */
package de.bravivan.authentication.registration.country.domain;

import dagger.internal.Factory;

public final class IsCountryValidRegistrationCountryUseCaseImpl_Factory implements Factory<IsCountryValidRegistrationCountryUseCaseImpl> {
  @Override
  public IsCountryValidRegistrationCountryUseCaseImpl get() {
    return newInstance();
  }

  public static IsCountryValidRegistrationCountryUseCaseImpl_Factory create() {
    // Always returns the one INSTANCE, which the JVM creates when InstanceHolder is first touched.
    return InstanceHolder.INSTANCE;
  }

  public static IsCountryValidRegistrationCountryUseCaseImpl newInstance(
      ) {
    return new IsCountryValidRegistrationCountryUseCaseImpl();
  }

  private static final class InstanceHolder {
    static final IsCountryValidRegistrationCountryUseCaseImpl_Factory INSTANCE = new IsCountryValidRegistrationCountryUseCaseImpl_Factory();
  }
}
