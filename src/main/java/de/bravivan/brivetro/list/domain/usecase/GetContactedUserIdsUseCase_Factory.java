/*
 * Supplies GetContactedUserIdsUseCase, backed by SnapshotListRepository, the same repository type
 * the snapshot id, snapshot and sorted-ids factories inject. The provider is stored once and only
 * resolved inside get(), which then builds the use case through newInstance.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.brivetro.list.domain.repository.SnapshotListRepository;

public final class GetContactedUserIdsUseCase_Factory implements Factory<GetContactedUserIdsUseCase> {
  private final Provider<SnapshotListRepository> snapshotListRepositoryProvider;

  public GetContactedUserIdsUseCase_Factory(
      Provider<SnapshotListRepository> snapshotListRepositoryProvider) {
    this.snapshotListRepositoryProvider = snapshotListRepositoryProvider;
  }

  @Override
  public GetContactedUserIdsUseCase get() {
    // Asks the provider for a repository on each call and wraps it in a new use case.
    return newInstance(snapshotListRepositoryProvider.get());
  }

  public static GetContactedUserIdsUseCase_Factory create(
      Provider<SnapshotListRepository> snapshotListRepositoryProvider) {
    return new GetContactedUserIdsUseCase_Factory(snapshotListRepositoryProvider);
  }

  public static GetContactedUserIdsUseCase newInstance(
      SnapshotListRepository snapshotListRepository) {
    return new GetContactedUserIdsUseCase(snapshotListRepository);
  }
}
