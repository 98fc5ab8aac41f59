package app.repositories;

import dagger.internal.Factory;
import Ya.i_2;
import dagger.internal.Provider;

import fraud.detection.FraudDetectionManager;

import session.Resettable;

/**
 * The module instance is fixed; only the FraudDetectionManager is resolved per get().
 */
public final class MatchRepositoryFactory implements Factory<Resettable> {
  private final RepositoryModule module;

  private final Provider<FraudDetectionManager> storeProvider;

  public MatchRepositoryFactory(RepositoryModule module,
      Provider<FraudDetectionManager> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public Resettable get() {
    return provideRepository(module, storeProvider.get());
  }

  public static MatchRepositoryFactory create(RepositoryModule module,
      Provider<FraudDetectionManager> storeProvider) {
    return new MatchRepositoryFactory(module, storeProvider);
  }

  /**
   * Output of bindFraudService goes through i_2.e before it is returned.
   */
  public static Resettable provideRepository(RepositoryModule instance,
      FraudDetectionManager store) {
    return i_2.e(instance.bindFraudService(store));
  }
}
