/*
 * Dagger factory that produces a CrashManagerTokenObserver backed by a Logger. Each get resolves
 * the logger from its provider and builds a new observer through the static create, which callers
 * can also use directly when they already hold a logger.
 */
package app.feature.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import crash.reporting.Logger;

public final class ModelFactory implements Factory<CrashManagerTokenObserver> {
  private final Provider<Logger> logger;

  public ModelFactory(Provider<Logger> logger) {
    this.logger = logger;
  }

  @Override
  public CrashManagerTokenObserver get() {
    return create(logger.get());
  }

  public static ModelFactory of(Provider<Logger> logger) {
    return new ModelFactory(logger);
  }

  public static CrashManagerTokenObserver create(Logger logger) {
    return new CrashManagerTokenObserver(logger);
  }
}
