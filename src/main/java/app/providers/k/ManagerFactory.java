/*
 * Turns a UsercentricsManager into a SuspendableTask: get() fetches the manager from its provider,
 * and provideManager passes it to ConsentsModule.Companion.provideSuspendableTask and null-checks
 * the result. Each create() call returns a new factory.
 */
package app.providers.k;

import app.consents.UsercentricsManager;

import app.tasks2.SuspendableTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ManagerFactory implements Factory<SuspendableTask> {
  /**
   * Holds a provider of the manager rather than the manager itself, so no manager is requested
   * until get() runs.
   */
  private final Provider<UsercentricsManager> moduleProvider;

  public ManagerFactory(Provider<UsercentricsManager> moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  public static ManagerFactory create(Provider<UsercentricsManager> moduleProvider) {
    return new ManagerFactory(moduleProvider);
  }

  public static SuspendableTask provideManager(UsercentricsManager module) {
    // The module result passes through Preconditions.checkNotNullFromProvides before it is handed out.
    return Preconditions.checkNotNullFromProvides(ConsentsModule.Companion.provideSuspendableTask(module));
  }

  @Override
  public SuspendableTask get() {
    return provideManager(moduleProvider.get());
  }
}
