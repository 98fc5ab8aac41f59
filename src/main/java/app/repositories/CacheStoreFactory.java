/*
 * Produces a FraudDetectionManager for Dagger by calling RepositoryModule.createFraudChecker with
 * a Context and a ControlFlows value. The module instance is held directly and reused for every
 * call. The context and settings are requested from their providers on each get(), so they reflect
 * whatever those providers return at that moment.
 */
package app.repositories;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.flow.ControlFlows;

import fraud.detection.FraudDetectionManager;

public final class CacheStoreFactory implements Factory<FraudDetectionManager> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ControlFlows> settingsProvider;

  public CacheStoreFactory(RepositoryModule module, Provider<Context> contextProvider,
      Provider<ControlFlows> settingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public FraudDetectionManager get() {
    // contextProvider.get() runs before settingsProvider.get(), because Java evaluates arguments
    // left to right.
    return provideCacheStore(module, contextProvider.get(), settingsProvider.get());
  }

  public static CacheStoreFactory create(RepositoryModule module,
      Provider<Context> contextProvider, Provider<ControlFlows> settingsProvider) {
    return new CacheStoreFactory(module, contextProvider, settingsProvider);
  }

  /**
   * Argument order is context first, then settings, matching createFraudChecker; the
   * result passes through Preconditions.checkNotNullFromProvides.
   */
  public static FraudDetectionManager provideCacheStore(RepositoryModule instance, Context context,
      ControlFlows settings) {
    // A null from createFraudChecker raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createFraudChecker(context, settings));
  }
}
