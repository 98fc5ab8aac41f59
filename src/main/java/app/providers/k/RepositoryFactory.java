/*
 * Turns a UsercentricsManager into a ConsentsSource: get() fetches the manager from its provider,
 * and provideRepository passes it to ConsentsModule.Companion.provideConsentsSource and
 * null-checks the result. Each create() call returns a new factory.
 */
package app.providers.k;

import de.bravivan.contract.consents.view.model.ConsentsSource;
import app.consents.UsercentricsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryFactory implements Factory<ConsentsSource> {
  /**
   * Holds a provider of the manager rather than the manager itself, so no manager is requested
   * until get() runs.
   */
  private final Provider<UsercentricsManager> moduleProvider;

  public RepositoryFactory(Provider<UsercentricsManager> moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  public static RepositoryFactory create(Provider<UsercentricsManager> moduleProvider) {
    return new RepositoryFactory(moduleProvider);
  }

  public static ConsentsSource provideRepository(UsercentricsManager module) {
    // The module result passes through Preconditions.checkNotNullFromProvides before it is handed out.
    return Preconditions.checkNotNullFromProvides(ConsentsModule.Companion.provideConsentsSource(module));
  }

  @Override
  public ConsentsSource get() {
    return provideRepository(moduleProvider.get());
  }
}
