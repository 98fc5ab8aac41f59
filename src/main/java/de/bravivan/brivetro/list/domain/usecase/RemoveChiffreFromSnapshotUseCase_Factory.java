/*
 * Hands out RemoveChiffreFromSnapshotUseCase instances, each built from a SnapshotListRepository2
 * of the snapshotlist package. The factory keeps only the provider. get() queries it and routes
 * the result through newInstance, the single place that calls the use case constructor.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;

import snapshotlist.SnapshotListRepository2;

import javax.inject.Provider;

public final class RemoveChiffreFromSnapshotUseCase_Factory implements Factory<RemoveChiffreFromSnapshotUseCase> {
  private final Provider<SnapshotListRepository2> snapshotListRepositoryProvider;

  public RemoveChiffreFromSnapshotUseCase_Factory(
      Provider<SnapshotListRepository2> snapshotListRepositoryProvider) {
    this.snapshotListRepositoryProvider = snapshotListRepositoryProvider;
  }

  @Override
  public RemoveChiffreFromSnapshotUseCase get() {
    return newInstance(snapshotListRepositoryProvider.get());
  }

  public static RemoveChiffreFromSnapshotUseCase_Factory create(
      Provider<SnapshotListRepository2> snapshotListRepositoryProvider) {
    return new RemoveChiffreFromSnapshotUseCase_Factory(snapshotListRepositoryProvider);
  }

  /**
   * A change to the use case constructor's parameters means changing this method, the field type
   * and create() together.
   */
  public static RemoveChiffreFromSnapshotUseCase newInstance(
      SnapshotListRepository2 snapshotListRepository) {
    return new RemoveChiffreFromSnapshotUseCase(snapshotListRepository);
  }
}
