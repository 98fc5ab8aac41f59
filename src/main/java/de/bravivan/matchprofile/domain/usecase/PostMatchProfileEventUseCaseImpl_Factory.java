/*
 * Creates PostMatchProfileEventUseCaseImpl around a MatchProfileEventsRepository. get() takes the
 * repository from its provider, and newInstance constructs the use case with it.
 */
package de.bravivan.matchprofile.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.matchprofile.domain.MatchProfileEventsRepository;

public final class PostMatchProfileEventUseCaseImpl_Factory implements Factory<PostMatchProfileEventUseCaseImpl> {
  /**
   * The observe events factory depends on the same type. Posted and observed events meet only if
   * both providers yield the same repository.
   */
  private final Provider<MatchProfileEventsRepository> repositoryProvider;

  public PostMatchProfileEventUseCaseImpl_Factory(
      Provider<MatchProfileEventsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostMatchProfileEventUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static PostMatchProfileEventUseCaseImpl_Factory create(
      Provider<MatchProfileEventsRepository> repositoryProvider) {
    return new PostMatchProfileEventUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Callable directly with a repository, without any provider.
   */
  public static PostMatchProfileEventUseCaseImpl newInstance(
      MatchProfileEventsRepository repository) {
    return new PostMatchProfileEventUseCaseImpl(repository);
  }
}
