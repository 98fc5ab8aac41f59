/*
 * Supplies GetExpStudyGroupUseCaseImpl objects to Dagger from a single ExpStudyGroupRepository
 * provider, which is not consulted until get() runs. The use case is constructed only through
 * newInstance, so get() and any direct caller build it the same way.
 */
package de.bravivan.expstudy.core.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.expstudy.core.domain.repository.ExpStudyGroupRepository;

public final class GetExpStudyGroupUseCaseImpl_Factory implements Factory<GetExpStudyGroupUseCaseImpl> {
  private final Provider<ExpStudyGroupRepository> expStudyGroupRepositoryProvider;

  public GetExpStudyGroupUseCaseImpl_Factory(
      Provider<ExpStudyGroupRepository> expStudyGroupRepositoryProvider) {
    this.expStudyGroupRepositoryProvider = expStudyGroupRepositoryProvider;
  }

  public static GetExpStudyGroupUseCaseImpl_Factory create(
      Provider<ExpStudyGroupRepository> expStudyGroupRepositoryProvider) {
    return new GetExpStudyGroupUseCaseImpl_Factory(expStudyGroupRepositoryProvider);
  }

  public static GetExpStudyGroupUseCaseImpl newInstance(
      ExpStudyGroupRepository expStudyGroupRepository) {
    // Takes an already resolved repository, letting callers bypass the provider entirely.
    return new GetExpStudyGroupUseCaseImpl(expStudyGroupRepository);
  }

  @Override
  public GetExpStudyGroupUseCaseImpl get() {
    return newInstance(expStudyGroupRepositoryProvider.get());
  }
}
