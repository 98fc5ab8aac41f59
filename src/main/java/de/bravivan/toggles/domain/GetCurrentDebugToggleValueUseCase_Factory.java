/*
 * Supplies GetCurrentDebugToggleValueUseCase objects built from a DebugToggleRepository. create
 * keeps the provider. get() resolves it and passes the repository to newInstance, which calls the
 * constructor.
 */
package de.bravivan.toggles.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.debugtoogle.domain.DebugToggleRepository;

public final class GetCurrentDebugToggleValueUseCase_Factory implements Factory<GetCurrentDebugToggleValueUseCase> {
  private final Provider<DebugToggleRepository> debugToggleRepositoryProvider;

  public GetCurrentDebugToggleValueUseCase_Factory(
      Provider<DebugToggleRepository> debugToggleRepositoryProvider) {
    this.debugToggleRepositoryProvider = debugToggleRepositoryProvider;
  }

  /**
   * Each call creates a new use case. Whether the repository is shared across them is decided by
   * the provider's scope, not here.
   */
  @Override
  public GetCurrentDebugToggleValueUseCase get() {
    return newInstance(debugToggleRepositoryProvider.get());
  }

  public static GetCurrentDebugToggleValueUseCase_Factory create(
      Provider<DebugToggleRepository> debugToggleRepositoryProvider) {
    return new GetCurrentDebugToggleValueUseCase_Factory(debugToggleRepositoryProvider);
  }

  public static GetCurrentDebugToggleValueUseCase newInstance(
      DebugToggleRepository debugToggleRepository) {
    return new GetCurrentDebugToggleValueUseCase(debugToggleRepository);
  }
}
