/*
 * Supplies ResetToggleSessionUseCaseImpl to Dagger: the factory stores one provider of
 * ToggleSessionRepository, and each get resolves it and passes the result to newInstance, which
 * calls the use case constructor.
 */
package de.bravivan.toggles.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResetToggleSessionUseCaseImpl_Factory implements Factory<ResetToggleSessionUseCaseImpl> {
  private final Provider<ToggleSessionRepository> toggleSessionRepositoryProvider;

  public ResetToggleSessionUseCaseImpl_Factory(
      Provider<ToggleSessionRepository> toggleSessionRepositoryProvider) {
    this.toggleSessionRepositoryProvider = toggleSessionRepositoryProvider;
  }

  @Override
  public ResetToggleSessionUseCaseImpl get() {
    // A new use case is built on every call, and whether the repository is shared depends on the
    // scoping of its provider.
    return newInstance(toggleSessionRepositoryProvider.get());
  }

  public static ResetToggleSessionUseCaseImpl_Factory create(
      Provider<ToggleSessionRepository> toggleSessionRepositoryProvider) {
    return new ResetToggleSessionUseCaseImpl_Factory(toggleSessionRepositoryProvider);
  }

  public static ResetToggleSessionUseCaseImpl newInstance(
      ToggleSessionRepository toggleSessionRepository) {
    return new ResetToggleSessionUseCaseImpl(toggleSessionRepository);
  }
}
