/*
 * Supplies SetExpStudyGroupUseCaseImpl objects to Dagger: the factory keeps an
 * ExpStudyGroupRepository provider, and get() resolves it and hands the result to newInstance,
 * which calls the use case constructor.
 */
package de.bravivan.expstudy.core.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.expstudy.core.domain.repository.ExpStudyGroupRepository;

public final class SetExpStudyGroupUseCaseImpl_Factory implements Factory<SetExpStudyGroupUseCaseImpl> {
  private final Provider<ExpStudyGroupRepository> expStudyGroupRepositoryProvider;

  public SetExpStudyGroupUseCaseImpl_Factory(
      Provider<ExpStudyGroupRepository> expStudyGroupRepositoryProvider) {
    this.expStudyGroupRepositoryProvider = expStudyGroupRepositoryProvider;
  }

  public static SetExpStudyGroupUseCaseImpl_Factory create(
      Provider<ExpStudyGroupRepository> expStudyGroupRepositoryProvider) {
    return new SetExpStudyGroupUseCaseImpl_Factory(expStudyGroupRepositoryProvider);
  }

  public static SetExpStudyGroupUseCaseImpl newInstance(
      ExpStudyGroupRepository expStudyGroupRepository) {
    return new SetExpStudyGroupUseCaseImpl(expStudyGroupRepository);
  }

  @Override
  public SetExpStudyGroupUseCaseImpl get() {
    // A new use case object results from every call, built around whatever repository the provider
    // returns at that moment.
    return newInstance(expStudyGroupRepositoryProvider.get());
  }
}
