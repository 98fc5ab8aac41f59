/*
 * Supplies GetSnapshotUseCase from a SnapshotListRepository provider.
 * GetBatchedAndSortedSuperCardsUseCase_Factory takes this use case as its second collaborator. The
 * repository is resolved in get() and passed through newInstance to the constructor.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.brivetro.list.domain.repository.SnapshotListRepository;

public final class GetSnapshotUseCase_Factory implements Factory<GetSnapshotUseCase> {
  private final Provider<SnapshotListRepository> snapshotListRepositoryProvider;

  public GetSnapshotUseCase_Factory(
      Provider<SnapshotListRepository> snapshotListRepositoryProvider) {
    this.snapshotListRepositoryProvider = snapshotListRepositoryProvider;
  }

  @Override
  public GetSnapshotUseCase get() {
    // The provider is asked on every call, so each get() constructs a distinct GetSnapshotUseCase.
    return newInstance(snapshotListRepositoryProvider.get());
  }

  public static GetSnapshotUseCase_Factory create(
      Provider<SnapshotListRepository> snapshotListRepositoryProvider) {
    return new GetSnapshotUseCase_Factory(snapshotListRepositoryProvider);
  }

  public static GetSnapshotUseCase newInstance(SnapshotListRepository snapshotListRepository) {
    return new GetSnapshotUseCase(snapshotListRepository);
  }
}
