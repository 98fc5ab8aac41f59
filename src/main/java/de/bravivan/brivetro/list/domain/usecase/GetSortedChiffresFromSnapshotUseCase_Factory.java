/*
 * Provides GetSortedChiffresFromSnapshotUseCase to Dagger from a provider of
 * SnapshotListRepository2 from the snapshot package. Construction is lazy: create() and the
 * constructor only keep the provider, and each get() resolves it and builds a fresh use case
 * through newInstance.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;

import snapshot.SnapshotListRepository2;

import javax.inject.Provider;

public final class GetSortedChiffresFromSnapshotUseCase_Factory implements Factory<GetSortedChiffresFromSnapshotUseCase> {
  private final Provider<SnapshotListRepository2> snapshotListRepositoryProvider;

  public GetSortedChiffresFromSnapshotUseCase_Factory(
      Provider<SnapshotListRepository2> snapshotListRepositoryProvider) {
    this.snapshotListRepositoryProvider = snapshotListRepositoryProvider;
  }

  @Override
  public GetSortedChiffresFromSnapshotUseCase get() {
    // Every call produces a new use case object; none is cached here.
    return newInstance(snapshotListRepositoryProvider.get());
  }

  public static GetSortedChiffresFromSnapshotUseCase_Factory create(
      Provider<SnapshotListRepository2> snapshotListRepositoryProvider) {
    return new GetSortedChiffresFromSnapshotUseCase_Factory(snapshotListRepositoryProvider);
  }

  public static GetSortedChiffresFromSnapshotUseCase newInstance(
      SnapshotListRepository2 snapshotListRepository) {
    return new GetSortedChiffresFromSnapshotUseCase(snapshotListRepository);
  }
}
