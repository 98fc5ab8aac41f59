/*
 * Supplies GetSnapshotIdUseCase from a SnapshotListRepository provider. get() resolves the
 * repository and hands it to newInstance for construction. create() builds a factory around a
 * given provider, and newInstance bypasses the provider when a repository is already available.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.brivetro.list.domain.repository.SnapshotListRepository;

public final class GetSnapshotIdUseCase_Factory implements Factory<GetSnapshotIdUseCase> {
  private final Provider<SnapshotListRepository> snapshotListRepositoryProvider;

  public GetSnapshotIdUseCase_Factory(
      Provider<SnapshotListRepository> snapshotListRepositoryProvider) {
    this.snapshotListRepositoryProvider = snapshotListRepositoryProvider;
  }

  @Override
  public GetSnapshotIdUseCase get() {
    // Returns a new use case per call, built on whatever repository the provider yields at that
    // moment.
    return newInstance(snapshotListRepositoryProvider.get());
  }

  public static GetSnapshotIdUseCase_Factory create(
      Provider<SnapshotListRepository> snapshotListRepositoryProvider) {
    return new GetSnapshotIdUseCase_Factory(snapshotListRepositoryProvider);
  }

  public static GetSnapshotIdUseCase newInstance(SnapshotListRepository snapshotListRepository) {
    return new GetSnapshotIdUseCase(snapshotListRepository);
  }
}
