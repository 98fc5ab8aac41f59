/*
 * Makes a RemoveInvalidUserIdsFromSnapshotUseCase for Dagger from a single snapshot list
 * repository provider. get() resolves the repository and delegates to newInstance(), which simply
 * calls the constructor.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.brivetro.list.domain.repository.SnapshotListRepository;

public final class RemoveInvalidUserIdsFromSnapshotUseCase_Factory implements Factory<RemoveInvalidUserIdsFromSnapshotUseCase> {
  private final Provider<SnapshotListRepository> snapshotListRepositoryProvider;

  public RemoveInvalidUserIdsFromSnapshotUseCase_Factory(
      Provider<SnapshotListRepository> snapshotListRepositoryProvider) {
    this.snapshotListRepositoryProvider = snapshotListRepositoryProvider;
  }

  @Override
  public RemoveInvalidUserIdsFromSnapshotUseCase get() {
    // A new use case object is built on every call. Only the repository it receives may be shared,
    // depending on how its provider is bound.
    return newInstance(snapshotListRepositoryProvider.get());
  }

  public static RemoveInvalidUserIdsFromSnapshotUseCase_Factory create(
      Provider<SnapshotListRepository> snapshotListRepositoryProvider) {
    return new RemoveInvalidUserIdsFromSnapshotUseCase_Factory(snapshotListRepositoryProvider);
  }

  public static RemoveInvalidUserIdsFromSnapshotUseCase newInstance(
      SnapshotListRepository snapshotListRepository) {
    return new RemoveInvalidUserIdsFromSnapshotUseCase(snapshotListRepository);
  }
}
