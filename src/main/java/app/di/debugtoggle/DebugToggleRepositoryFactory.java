/*
 * Supplies a DebugToggleRepository for dependency injection. get() resolves a
 * LocalStorageBooleanStore and passes it, together with the held DebugToggleModule, to the static
 * provideDebugToggleRepository, which lets the module build the repository. The module is stored
 * directly, while the store is looked up through its provider on each get() call.
 */
package app.di.debugtoggle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.feature.factory.LocalStorageBooleanStore;

import de.bravivan.debugtoogle.domain.DebugToggleRepository;

public final class DebugToggleRepositoryFactory implements Factory<DebugToggleRepository> {
  private final DebugToggleModule module;

  private final Provider<LocalStorageBooleanStore> localStorageBooleanStoreProvider;

  public DebugToggleRepositoryFactory(DebugToggleModule module,
      Provider<LocalStorageBooleanStore> localStorageBooleanStoreProvider) {
    this.module = module;
    this.localStorageBooleanStoreProvider = localStorageBooleanStoreProvider;
  }

  public static DebugToggleRepositoryFactory create(DebugToggleModule module,
      Provider<LocalStorageBooleanStore> localStorageBooleanStoreProvider) {
    return new DebugToggleRepositoryFactory(module, localStorageBooleanStoreProvider);
  }

  public static DebugToggleRepository provideDebugToggleRepository(DebugToggleModule module,
      LocalStorageBooleanStore localStorageBooleanStore) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned. Callers of this static
    // method must pass a resolved store.
    return Preconditions.checkNotNullFromProvides(module.provideDebugToggleRepository(localStorageBooleanStore));
  }

  /**
   * Nothing is cached here, so every call asks the module for a repository and resolves the store
   * again.
   */
  @Override
  public DebugToggleRepository get() {
    return 	provideDebugToggleRepository(module, localStorageBooleanStoreProvider.get());
  }

}
