package de.bravivan.matchprofile.domain.usecase;

import Ya.e_2;
import Ya.j_2;

import de.bravivan.matchprofile.domain.MatchProfileActionsRepository;

/**
 * Builds the use case that posts match profile actions via the actions repository.
 */
public final class PostMatchProfileActionUseCaseImpl_Factory implements e_2<PostMatchProfileActionUseCaseImpl> {
  private final j_2<MatchProfileActionsRepository> repositoryProvider;

  public PostMatchProfileActionUseCaseImpl_Factory(
      j_2<MatchProfileActionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostMatchProfileActionUseCaseImpl get() {
    // Each call fetches the repository and creates a new instance.
    return newInstance(repositoryProvider.get());
  }

  public static PostMatchProfileActionUseCaseImpl_Factory create(
      j_2<MatchProfileActionsRepository> repositoryProvider) {
    return new PostMatchProfileActionUseCaseImpl_Factory(repositoryProvider);
  }

  public static PostMatchProfileActionUseCaseImpl newInstance(
      MatchProfileActionsRepository repository) {
    return new PostMatchProfileActionUseCaseImpl(repository);
  }
}
