/*
 * One factory instance is shared, created on the first getInstance through a nested holder class.
 * get still builds a new SignUpCountryToDataMapper each time, so only the factory is shared, not
 * the mapper.
 */
package app.registration.country;

import dagger.internal.Factory;

public final class SingletonProviderFactory implements Factory<SignUpCountryToDataMapper> {
  @Override
  public SignUpCountryToDataMapper get() {
    return newInstance();
  }

  public static SingletonProviderFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static SignUpCountryToDataMapper newInstance() {
    return new SignUpCountryToDataMapper();
  }

  private static final class SingletonHolder {
    static final SingletonProviderFactory INSTANCE = new SingletonProviderFactory();
  }
}
