/*
 * Builds CacheKeyBuilder objects, resolving the Logger from its provider at each get(), so each
 * new builder receives whatever that provider returns at that moment.
 */
package de.bravivan.imageloading.domain.processing;

import dagger.internal.Factory;
import dagger.internal.Provider;

import crash.reporting.Logger;

public final class CacheKeyBuilder_Factory implements Factory<CacheKeyBuilder> {
  private final Provider<Logger> crashManagerProvider;

  public CacheKeyBuilder_Factory(Provider<Logger> crashManagerProvider) {
    this.crashManagerProvider = crashManagerProvider;
  }

  @Override
  public CacheKeyBuilder get() {
    return newInstance(crashManagerProvider.get());
  }

  /**
   * This factory holds a provider, so create() makes a new factory on each call rather than
   * sharing one.
   */
  public static CacheKeyBuilder_Factory create(Provider<Logger> crashManagerProvider) {
    return new CacheKeyBuilder_Factory(crashManagerProvider);
  }

  public static CacheKeyBuilder newInstance(Logger crashManager) {
    return new CacheKeyBuilder(crashManager);
  }
}
