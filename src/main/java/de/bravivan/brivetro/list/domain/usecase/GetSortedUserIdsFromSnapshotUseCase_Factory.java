/*
 * Supplies GetSortedUserIdsFromSnapshotUseCase, built from a SnapshotListRepository.
 * GetBatchedAndSortedSuperCardsUseCase_Factory injects it as its fourth collaborator. The factory
 * keeps the repository provider and resolves it only when get() runs, then builds the use case via
 * newInstance.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.brivetro.list.domain.repository.SnapshotListRepository;

public final class GetSortedUserIdsFromSnapshotUseCase_Factory implements Factory<GetSortedUserIdsFromSnapshotUseCase> {
  private final Provider<SnapshotListRepository> snapshotListRepositoryProvider;

  public GetSortedUserIdsFromSnapshotUseCase_Factory(
      Provider<SnapshotListRepository> snapshotListRepositoryProvider) {
    this.snapshotListRepositoryProvider = snapshotListRepositoryProvider;
  }

  @Override
  public GetSortedUserIdsFromSnapshotUseCase get() {
    // No use case is cached here; each call resolves the repository and creates a new instance.
    return newInstance(snapshotListRepositoryProvider.get());
  }

  public static GetSortedUserIdsFromSnapshotUseCase_Factory create(
      Provider<SnapshotListRepository> snapshotListRepositoryProvider) {
    return new GetSortedUserIdsFromSnapshotUseCase_Factory(snapshotListRepositoryProvider);
  }

  public static GetSortedUserIdsFromSnapshotUseCase newInstance(
      SnapshotListRepository snapshotListRepository) {
    return new GetSortedUserIdsFromSnapshotUseCase(snapshotListRepository);
  }
}
