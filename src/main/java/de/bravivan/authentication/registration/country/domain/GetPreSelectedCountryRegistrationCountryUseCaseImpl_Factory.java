/*
 * Supplies GetPreSelectedCountryRegistrationCountryUseCaseImpl objects to Dagger. With no
 * constructor arguments, one factory instance held in InstanceHolder serves every caller of
 * create().
 */
package de.bravivan.authentication.registration.country.domain;

import dagger.internal.Factory;

public final class GetPreSelectedCountryRegistrationCountryUseCaseImpl_Factory implements Factory<GetPreSelectedCountryRegistrationCountryUseCaseImpl> {
  @Override
  public GetPreSelectedCountryRegistrationCountryUseCaseImpl get() {
    // Returns a new use case on each call even though the factory is shared.
    return newInstance();
  }

  public static GetPreSelectedCountryRegistrationCountryUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetPreSelectedCountryRegistrationCountryUseCaseImpl newInstance(
      ) {
    return new GetPreSelectedCountryRegistrationCountryUseCaseImpl();
  }

  private static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder.
     */
    static final GetPreSelectedCountryRegistrationCountryUseCaseImpl_Factory INSTANCE = new GetPreSelectedCountryRegistrationCountryUseCaseImpl_Factory();
  }
}
