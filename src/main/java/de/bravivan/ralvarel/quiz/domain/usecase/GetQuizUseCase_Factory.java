/*
 * Supplies GetQuizUseCase instances: get() resolves the stored RalvaRelRepository provider and
 * hands the result to newInstance, which calls the constructor. Because the provider is read only
 * at call time, create() can run before the repository binding is able to produce a value.
 */
package de.bravivan.ralvarel.quiz.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.ralvarel.common.domain.repository.RalvaRelRepository;

/**
 * Builds a GetQuizUseCase from the RalvaRelRepository provider.
 */
public final class GetQuizUseCase_Factory implements Factory<GetQuizUseCase> {
  private final Provider<RalvaRelRepository> repositoryProvider;

  public GetQuizUseCase_Factory(Provider<RalvaRelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetQuizUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetQuizUseCase_Factory create(Provider<RalvaRelRepository> repositoryProvider) {
    return new GetQuizUseCase_Factory(repositoryProvider);
  }

  public static GetQuizUseCase newInstance(RalvaRelRepository repository) {
    return new GetQuizUseCase(repository);
  }
}
