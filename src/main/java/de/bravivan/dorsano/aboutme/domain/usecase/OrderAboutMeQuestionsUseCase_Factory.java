/*
 * Builds OrderAboutMeQuestionsUseCase instances: the provider held by the factory yields an
 * AboutMeQuestionsRepository in get(), and newInstance passes it to the constructor.
 */
package de.bravivan.dorsano.aboutme.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.dorsano.contract.domain.repository.AboutMeQuestionsRepository;

public final class OrderAboutMeQuestionsUseCase_Factory implements Factory<OrderAboutMeQuestionsUseCase> {
  private final Provider<AboutMeQuestionsRepository> repositoryProvider;

  public OrderAboutMeQuestionsUseCase_Factory(
      Provider<AboutMeQuestionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Only stores the provider, and the repository is not requested until get() runs.
   */
  public static OrderAboutMeQuestionsUseCase_Factory create(
      Provider<AboutMeQuestionsRepository> repositoryProvider) {
    return new OrderAboutMeQuestionsUseCase_Factory(repositoryProvider);
  }

  /**
   * Usable without a provider when the repository is already at hand.
   */
  public static OrderAboutMeQuestionsUseCase newInstance(AboutMeQuestionsRepository repository) {
    return new OrderAboutMeQuestionsUseCase(repository);
  }

  @Override
  public OrderAboutMeQuestionsUseCase get() {
    // Each call queries the provider again and returns a new use case.
    return newInstance(repositoryProvider.get());
  }
}
