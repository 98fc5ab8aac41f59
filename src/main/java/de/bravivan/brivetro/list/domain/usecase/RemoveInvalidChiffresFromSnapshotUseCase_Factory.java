/*
 * Supplies RemoveInvalidChiffresFromSnapshotUseCase to Dagger. The SnapshotListRepository2
 * provider passed to create() or the constructor is stored unchanged. Every get() asks it for a
 * repository and constructs a new use case from it via newInstance, so no use case is reused
 * between calls.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;

import snapshotlist.SnapshotListRepository2;

import javax.inject.Provider;

public final class RemoveInvalidChiffresFromSnapshotUseCase_Factory implements Factory<RemoveInvalidChiffresFromSnapshotUseCase> {
  private final Provider<SnapshotListRepository2> snapshotListRepositoryProvider;

  public RemoveInvalidChiffresFromSnapshotUseCase_Factory(
      Provider<SnapshotListRepository2> snapshotListRepositoryProvider) {
    this.snapshotListRepositoryProvider = snapshotListRepositoryProvider;
  }

  @Override
  public RemoveInvalidChiffresFromSnapshotUseCase get() {
    // The provider lookup happens here, when a use case is requested, not when the factory is
    // created.
    return newInstance(snapshotListRepositoryProvider.get());
  }

  public static RemoveInvalidChiffresFromSnapshotUseCase_Factory create(
      Provider<SnapshotListRepository2> snapshotListRepositoryProvider) {
    return new RemoveInvalidChiffresFromSnapshotUseCase_Factory(snapshotListRepositoryProvider);
  }

  public static RemoveInvalidChiffresFromSnapshotUseCase newInstance(
      SnapshotListRepository2 snapshotListRepository) {
    return new RemoveInvalidChiffresFromSnapshotUseCase(snapshotListRepository);
  }
}
