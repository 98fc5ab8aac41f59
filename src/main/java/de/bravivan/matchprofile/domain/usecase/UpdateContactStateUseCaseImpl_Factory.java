/*
 * Supplies UpdateContactStateUseCaseImpl objects to Dagger's dependency graph, built around a
 * MatchProfileRepository taken from a stored provider.
 */
package de.bravivan.matchprofile.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.matchprofile.domain.MatchProfileRepository;

public final class UpdateContactStateUseCaseImpl_Factory implements Factory<UpdateContactStateUseCaseImpl> {
  private final Provider<MatchProfileRepository> repositoryProvider;

  public UpdateContactStateUseCaseImpl_Factory(
      Provider<MatchProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateContactStateUseCaseImpl get() {
    // The provider is not touched until this call, and each call returns a newly constructed use
    // case.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateContactStateUseCaseImpl_Factory create(
      Provider<MatchProfileRepository> repositoryProvider) {
    return new UpdateContactStateUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Static entry point for code that already holds a repository and needs no provider.
   */
  public static UpdateContactStateUseCaseImpl newInstance(MatchProfileRepository repository) {
    return new UpdateContactStateUseCaseImpl(repository);
  }
}
