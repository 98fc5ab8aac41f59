package de.bravivan.matchprofile.domain.usecase;

import Ya.e_2;
import Ya.j_2;

import de.bravivan.matchprofile.domain.MatchProfileEventsRepository;

/**
 * Builds the use case that posts match profile events via the events repository.
 */
public final class PostMatchProfileEventUseCaseImpl_Factory implements e_2<PostMatchProfileEventUseCaseImpl> {
  private final j_2<MatchProfileEventsRepository> repositoryProvider;

  public PostMatchProfileEventUseCaseImpl_Factory(
      j_2<MatchProfileEventsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostMatchProfileEventUseCaseImpl get() {
    // Each call fetches the repository again and returns a new instance.
    return newInstance(repositoryProvider.get());
  }

  public static PostMatchProfileEventUseCaseImpl_Factory create(
      j_2<MatchProfileEventsRepository> repositoryProvider) {
    return new PostMatchProfileEventUseCaseImpl_Factory(repositoryProvider);
  }

  public static PostMatchProfileEventUseCaseImpl newInstance(
      MatchProfileEventsRepository repository) {
    return new PostMatchProfileEventUseCaseImpl(repository);
  }
}
