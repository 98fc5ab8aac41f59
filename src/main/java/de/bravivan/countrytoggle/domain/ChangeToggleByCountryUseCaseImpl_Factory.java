/*
 * Builds ChangeToggleByCountryUseCaseImpl objects for Dagger from one DebugToggleRepository
 * provider. create stores the provider, get() resolves it on each call, and newInstance is the
 * only place the constructor is invoked.
 */
package de.bravivan.countrytoggle.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.debugtoogle.domain.DebugToggleRepository;

public final class ChangeToggleByCountryUseCaseImpl_Factory implements Factory<ChangeToggleByCountryUseCaseImpl> {
  private final Provider<DebugToggleRepository> debugToggleRepositoryProvider;

  public ChangeToggleByCountryUseCaseImpl_Factory(
      Provider<DebugToggleRepository> debugToggleRepositoryProvider) {
    this.debugToggleRepositoryProvider = debugToggleRepositoryProvider;
  }

  @Override
  public ChangeToggleByCountryUseCaseImpl get() {
    // A new use case is built on every call. The repository it receives is shared only if the
    // provider returns the same object each time.
    return newInstance(debugToggleRepositoryProvider.get());
  }

  public static ChangeToggleByCountryUseCaseImpl_Factory create(
      Provider<DebugToggleRepository> debugToggleRepositoryProvider) {
    return new ChangeToggleByCountryUseCaseImpl_Factory(debugToggleRepositoryProvider);
  }

  public static ChangeToggleByCountryUseCaseImpl newInstance(
      DebugToggleRepository debugToggleRepository) {
    return new ChangeToggleByCountryUseCaseImpl(debugToggleRepository);
  }
}
