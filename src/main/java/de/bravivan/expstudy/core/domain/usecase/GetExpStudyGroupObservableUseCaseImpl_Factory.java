/*
 * Supplies GetExpStudyGroupObservableUseCaseImpl objects to Dagger, holding one
 * ExpStudyGroupRepository provider and asking it for a repository only inside get(). create and
 * the public constructor are equivalent ways to build the factory, while newInstance is the single
 * place in this file where the use case is constructed.
 */
package de.bravivan.expstudy.core.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.expstudy.core.domain.repository.ExpStudyGroupRepository;

public final class GetExpStudyGroupObservableUseCaseImpl_Factory implements Factory<GetExpStudyGroupObservableUseCaseImpl> {
  private final Provider<ExpStudyGroupRepository> expStudyGroupRepositoryProvider;

  public GetExpStudyGroupObservableUseCaseImpl_Factory(
      Provider<ExpStudyGroupRepository> expStudyGroupRepositoryProvider) {
    this.expStudyGroupRepositoryProvider = expStudyGroupRepositoryProvider;
  }

  public static GetExpStudyGroupObservableUseCaseImpl_Factory create(
      Provider<ExpStudyGroupRepository> expStudyGroupRepositoryProvider) {
    return new GetExpStudyGroupObservableUseCaseImpl_Factory(expStudyGroupRepositoryProvider);
  }

  public static GetExpStudyGroupObservableUseCaseImpl newInstance(
      ExpStudyGroupRepository expStudyGroupRepository) {
    return new GetExpStudyGroupObservableUseCaseImpl(expStudyGroupRepository);
  }

  @Override
  public GetExpStudyGroupObservableUseCaseImpl get() {
    // Every call constructs a new use case; the repository it receives is whatever the provider
    // returns at that moment.
    return newInstance(expStudyGroupRepositoryProvider.get());
  }
}
