/*
 * Supplies GetContactedChiffresUseCase objects to Dagger. Every get() call creates a new use case
 * from whatever repository the stored SnapshotListRepository provider yields at that moment.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;

import de.bravivan.brivetro.list.domain.repository.SnapshotListRepository;

import javax.inject.Provider;

public final class GetContactedChiffresUseCase_Factory implements Factory<GetContactedChiffresUseCase> {
  private final Provider<SnapshotListRepository> snapshotListRepositoryProvider;

  public GetContactedChiffresUseCase_Factory(
      Provider<SnapshotListRepository> snapshotListRepositoryProvider) {
    this.snapshotListRepositoryProvider = snapshotListRepositoryProvider;
  }

  @Override
  public GetContactedChiffresUseCase get() {
    return newInstance(snapshotListRepositoryProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get() runs.
   */
  public static GetContactedChiffresUseCase_Factory create(
      Provider<SnapshotListRepository> snapshotListRepositoryProvider) {
    return new GetContactedChiffresUseCase_Factory(snapshotListRepositoryProvider);
  }

  /**
   * Direct construction path, also used by get(), for callers that already hold a repository.
   */
  public static GetContactedChiffresUseCase newInstance(
      SnapshotListRepository snapshotListRepository) {
    return new GetContactedChiffresUseCase(snapshotListRepository);
  }
}
