/*
 * Builds an AboutMeResponseMapper for dependency injection: get() pulls a Logger from the stored
 * provider and hands it to newInstance, which constructs the mapper around it.
 */
package app.aboutme.mapping;

import crash.reporting.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AboutMeResponseMapperFactory implements Factory<AboutMeResponseMapper> {
  /**
   * Queried on every get(), so whether mappers share one Logger depends on what this provider
   * returns.
   */
  private final Provider<Logger> loggerProvider;

  public AboutMeResponseMapperFactory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AboutMeResponseMapper get() {
    return newInstance(loggerProvider.get());
  }

  public static AboutMeResponseMapperFactory create(Provider<Logger> loggerProvider) {
    return new AboutMeResponseMapperFactory(loggerProvider);
  }

  public static AboutMeResponseMapper newInstance(Logger logger) {
    return new AboutMeResponseMapper(logger);
  }
}
