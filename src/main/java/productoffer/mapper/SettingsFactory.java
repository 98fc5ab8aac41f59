/*
 * Produces DiscountTextInfoMapper instances: get() resolves the Logger provider at call time and
 * passes the result to newInstance as crashManager, so each call returns a new mapper built on
 * whatever Logger the provider yields.
 */
package productoffer.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import crash.reporting.Logger;

public final class SettingsFactory implements Factory<DiscountTextInfoMapper> {
  private final Provider<Logger> provider;

  public SettingsFactory(Provider<Logger> provider) {
    this.provider = provider;
  }

  @Override
  public DiscountTextInfoMapper get() {
    return newInstance(provider.get());
  }

  public static SettingsFactory create(Provider<Logger> provider) {
    return new SettingsFactory(provider);
  }

  public static DiscountTextInfoMapper newInstance(Logger crashManager) {
    return new DiscountTextInfoMapper(crashManager);
  }
}
