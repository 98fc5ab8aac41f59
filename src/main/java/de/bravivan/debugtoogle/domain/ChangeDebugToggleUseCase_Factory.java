/*
 * Builds ChangeDebugToggleUseCase objects for dependency injection: get() asks the stored provider
 * for a DebugToggleRepository and passes it to newInstance, which calls the constructor.
 */
package de.bravivan.debugtoogle.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChangeDebugToggleUseCase_Factory implements Factory<ChangeDebugToggleUseCase> {
  private final Provider<DebugToggleRepository> debugToggleRepositoryProvider;

  public ChangeDebugToggleUseCase_Factory(
      Provider<DebugToggleRepository> debugToggleRepositoryProvider) {
    this.debugToggleRepositoryProvider = debugToggleRepositoryProvider;
  }

  public static ChangeDebugToggleUseCase_Factory create(
      Provider<DebugToggleRepository> debugToggleRepositoryProvider) {
    return new ChangeDebugToggleUseCase_Factory(debugToggleRepositoryProvider);
  }

  public static ChangeDebugToggleUseCase newInstance(DebugToggleRepository debugToggleRepository) {
    return new ChangeDebugToggleUseCase(debugToggleRepository);
  }

  @Override
  public ChangeDebugToggleUseCase get() {
    // The provider is queried on every call, so each get() returns a new use case, and whether the
    // repository object is shared depends on how that provider is bound.
    return newInstance(debugToggleRepositoryProvider.get());
  }
}
