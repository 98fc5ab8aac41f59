/*
 * Dagger factory for GetPreSelectedCountryRegistrationCountryUseCaseImpl, which needs no
 * constructor arguments. Create returns one shared factory with no fields, held in a nested class,
 * while get still builds a new use case each time.
 */
package de.bravivan.messenger.app.login.registration.country.domain;

import dagger.internal.Factory;

public final class GetPreSelectedCountryRegistrationCountryUseCaseImpl_Factory implements Factory<GetPreSelectedCountryRegistrationCountryUseCaseImpl> {
  public static GetPreSelectedCountryRegistrationCountryUseCaseImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static GetPreSelectedCountryRegistrationCountryUseCaseImpl newInstance() {
    return new GetPreSelectedCountryRegistrationCountryUseCaseImpl();
  }

  @Override
  public GetPreSelectedCountryRegistrationCountryUseCaseImpl get() {
    return newInstance();
  }

  /**
   * Lazy holder: INSTANCE exists only after the first create call triggers class initialization,
   * which the JVM performs once.
   */
  private static final class InstanceHolder {
    private static final GetPreSelectedCountryRegistrationCountryUseCaseImpl_Factory INSTANCE = new GetPreSelectedCountryRegistrationCountryUseCaseImpl_Factory();

    static GetPreSelectedCountryRegistrationCountryUseCaseImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
