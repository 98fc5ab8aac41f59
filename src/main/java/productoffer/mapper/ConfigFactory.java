/*
 * get() resolves the Logger provider at call time and feeds the result through newInstance, so
 * every call yields a separate DiscountRalnoRioInfoMapper.
 */
package productoffer.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import crash.reporting.Logger;

/**
 * Builds a DiscountRalnoRioInfoMapper whose only dependency is the Logger, passed on as
 * crashManager.
 */
public final class ConfigFactory implements Factory<DiscountRalnoRioInfoMapper> {
  private final Provider<Logger> provider;

  public ConfigFactory(Provider<Logger> provider) {
    this.provider = provider;
  }

  @Override
  public DiscountRalnoRioInfoMapper get() {
    return newInstance(provider.get());
  }

  public static ConfigFactory create(Provider<Logger> provider) {
    return new ConfigFactory(provider);
  }

  /**
   * Callers that already hold a Logger can build the mapper here without any provider.
   */
  public static DiscountRalnoRioInfoMapper newInstance(Logger crashManager) {
    return new DiscountRalnoRioInfoMapper(crashManager);
  }
}
