/*
 * Produces a SessionStorage for Dagger by asking RepositoryModule.provideSessionStorage to build
 * it from a FraudDetectionManager. get() pulls one manager from storeProvider per call and passes
 * it, together with the held module, to provideRepository. Callers that already hold both values
 * can call that method directly.
 */
package app.repositories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import session.SessionStorage;

import fraud.detection.FraudDetectionManager;

public final class ChatRepositoryFactory implements Factory<SessionStorage> {
  private final RepositoryModule module;

  private final Provider<FraudDetectionManager> storeProvider;

  public ChatRepositoryFactory(RepositoryModule module,
      Provider<FraudDetectionManager> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public SessionStorage get() {
    return provideRepository(module, storeProvider.get());
  }

  public static ChatRepositoryFactory create(RepositoryModule module,
      Provider<FraudDetectionManager> storeProvider) {
    return new ChatRepositoryFactory(module, storeProvider);
  }

  /**
   * Output of provideSessionStorage goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static SessionStorage provideRepository(RepositoryModule instance,
      FraudDetectionManager store) {
    // If the module returns null, a NullPointerException is thrown instead of a value being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionStorage(store));
  }
}
