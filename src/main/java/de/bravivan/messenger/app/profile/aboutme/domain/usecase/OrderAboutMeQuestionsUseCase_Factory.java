/*
 * Dagger factory for OrderAboutMeQuestionsUseCase. create() wraps a repository provider, and each
 * get() asks that provider for a repository and builds a new use case through newInstance.
 */
package de.bravivan.messenger.app.profile.aboutme.domain.usecase;

import de.bravivan.dorsano.contract.domain.repository.AboutMeQuestionsRepository;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class OrderAboutMeQuestionsUseCase_Factory implements Factory<OrderAboutMeQuestionsUseCase> {
  private final Provider<AboutMeQuestionsRepository> repositoryProvider;

  public OrderAboutMeQuestionsUseCase_Factory(Provider<AboutMeQuestionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderAboutMeQuestionsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static OrderAboutMeQuestionsUseCase_Factory create(
      Provider<AboutMeQuestionsRepository> repositoryProvider) {
    return new OrderAboutMeQuestionsUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, without going through a
   * provider.
   */
  public static OrderAboutMeQuestionsUseCase newInstance(AboutMeQuestionsRepository repository) {
    return new OrderAboutMeQuestionsUseCase(repository);
  }
}
