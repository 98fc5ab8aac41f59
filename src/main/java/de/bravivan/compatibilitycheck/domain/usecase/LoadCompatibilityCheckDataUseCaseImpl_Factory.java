/*
 * Builds LoadCompatibilityCheckDataUseCaseImpl objects for Dagger from two providers: a
 * CompatibilityCheckRepository and a ControlFlows that is passed in as the dispatcher. The static
 * create only stores the two providers. Each later get() takes a value from both and hands them to
 * newInstance, which is the only place the constructor is called.
 */
package de.bravivan.compatibilitycheck.domain.usecase;

import app.flow.ControlFlows;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.compatibilitycheck.domain.CompatibilityCheckRepository;

public final class LoadCompatibilityCheckDataUseCaseImpl_Factory implements Factory<LoadCompatibilityCheckDataUseCaseImpl> {
  private final Provider<CompatibilityCheckRepository> repositoryProvider;

  private final Provider<ControlFlows> dispatcherProvider;

  public LoadCompatibilityCheckDataUseCaseImpl_Factory(
      Provider<CompatibilityCheckRepository> repositoryProvider,
      Provider<ControlFlows> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoadCompatibilityCheckDataUseCaseImpl get() {
    // Both providers are read on every call rather than once at construction, so each get()
    // returns a new use case. Whether the repository or the dispatcher is shared depends only on
    // what the providers return.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static LoadCompatibilityCheckDataUseCaseImpl_Factory create(
      Provider<CompatibilityCheckRepository> repositoryProvider,
      Provider<ControlFlows> dispatcherProvider) {
    return new LoadCompatibilityCheckDataUseCaseImpl_Factory(repositoryProvider, dispatcherProvider);
  }

  public static LoadCompatibilityCheckDataUseCaseImpl newInstance(
      CompatibilityCheckRepository repository, ControlFlows dispatcher) {
    return new LoadCompatibilityCheckDataUseCaseImpl(repository, dispatcher);
  }
}
