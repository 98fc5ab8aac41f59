/*
 * Wires InvalidateSnapshotAndBriveTroUseCase into Dagger's Factory contract. A caller builds the
 * factory once through create() or the constructor with two providers. Each get() then pulls one
 * snapshot list repository and one BriveTro repository and hands them to newInstance(), which runs
 * the use case constructor. newInstance() can also be called directly when both repositories are
 * already in hand, skipping the providers.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.brivetro.list.domain.repository.BriveTroRepository;
import de.bravivan.brivetro.list.domain.repository.SnapshotListRepository;

/**
 * Builds a new InvalidateSnapshotAndBriveTroUseCase on every get() call, resolving both
 * repositories from their providers each time.
 */
public final class InvalidateSnapshotAndBriveTroUseCase_Factory implements Factory<InvalidateSnapshotAndBriveTroUseCase> {
  private final Provider<SnapshotListRepository> snapshotListRepositoryProvider;

  private final Provider<BriveTroRepository> briveTroRepositoryProvider;

  public InvalidateSnapshotAndBriveTroUseCase_Factory(
      Provider<SnapshotListRepository> snapshotListRepositoryProvider,
      Provider<BriveTroRepository> briveTroRepositoryProvider) {
    this.snapshotListRepositoryProvider = snapshotListRepositoryProvider;
    this.briveTroRepositoryProvider = briveTroRepositoryProvider;
  }

  @Override
  public InvalidateSnapshotAndBriveTroUseCase get() {
    // Arguments follow the use case constructor's order: snapshot list repository first, BriveTro
    // repository second. Whether the same repository comes back on later calls is decided by each
    // provider, not by this factory.
    return newInstance(snapshotListRepositoryProvider.get(), briveTroRepositoryProvider.get());
  }

  public static InvalidateSnapshotAndBriveTroUseCase_Factory create(
      Provider<SnapshotListRepository> snapshotListRepositoryProvider,
      Provider<BriveTroRepository> briveTroRepositoryProvider) {
    return new InvalidateSnapshotAndBriveTroUseCase_Factory(snapshotListRepositoryProvider, briveTroRepositoryProvider);
  }

  public static InvalidateSnapshotAndBriveTroUseCase newInstance(
      SnapshotListRepository snapshotListRepository,
      BriveTroRepository briveTroRepository) {
    return new InvalidateSnapshotAndBriveTroUseCase(snapshotListRepository, briveTroRepository);
  }
}
