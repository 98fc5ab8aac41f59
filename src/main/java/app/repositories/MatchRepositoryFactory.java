/*
 * Produces a Resettable for Dagger by passing a FraudDetectionManager to
 * RepositoryModule.bindFraudService. It has the same shape and static method name as
 * ChatRepositoryFactory: the module is held directly, and one manager is pulled from storeProvider
 * on each get(). The result is typed Resettable rather than SessionStorage.
 */
package app.repositories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import fraud.detection.FraudDetectionManager;

import session.Resettable;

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
   * Output of bindFraudService goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static Resettable provideRepository(RepositoryModule instance,
      FraudDetectionManager store) {
    // A null from bindFraudService throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.bindFraudService(store));
  }
}
