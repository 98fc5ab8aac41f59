/*
 * Builds PostMatchProfileActionUseCaseImpl from a MatchProfileActionsRepository provider. get()
 * resolves the repository and passes it through newInstance to the constructor.
 */
package de.bravivan.matchprofile.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.matchprofile.domain.MatchProfileActionsRepository;

public final class PostMatchProfileActionUseCaseImpl_Factory implements Factory<PostMatchProfileActionUseCaseImpl> {
  /**
   * The observe actions factory takes the same repository type. Posting and observing share one
   * repository only if both providers return the same instance.
   */
  private final Provider<MatchProfileActionsRepository> repositoryProvider;

  public PostMatchProfileActionUseCaseImpl_Factory(
      Provider<MatchProfileActionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostMatchProfileActionUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static PostMatchProfileActionUseCaseImpl_Factory create(
      Provider<MatchProfileActionsRepository> repositoryProvider) {
    return new PostMatchProfileActionUseCaseImpl_Factory(repositoryProvider);
  }

  public static PostMatchProfileActionUseCaseImpl newInstance(
      MatchProfileActionsRepository repository) {
    return new PostMatchProfileActionUseCaseImpl(repository);
  }
}
