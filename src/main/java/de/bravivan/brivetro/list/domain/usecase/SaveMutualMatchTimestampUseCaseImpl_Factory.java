package de.bravivan.brivetro.list.domain.usecase;

import Ya.e_2;
import Ya.j_2;

import de.bravivan.brivetro.list.domain.repository.MutualMatchesRepository;

/**
 * Creates a SaveMutualMatchTimestampUseCaseImpl per get(), backed by the mutual matches
 * repository.
 */
public final class SaveMutualMatchTimestampUseCaseImpl_Factory implements e_2<SaveMutualMatchTimestampUseCaseImpl> {
  private final j_2<MutualMatchesRepository> mutualMatchesRepositoryProvider;

  public SaveMutualMatchTimestampUseCaseImpl_Factory(
      j_2<MutualMatchesRepository> mutualMatchesRepositoryProvider) {
    this.mutualMatchesRepositoryProvider = mutualMatchesRepositoryProvider;
  }

  @Override
  public SaveMutualMatchTimestampUseCaseImpl get() {
    // No instance is cached by this factory; each get() yields a distinct use case object.
    return newInstance(mutualMatchesRepositoryProvider.get());
  }

  public static SaveMutualMatchTimestampUseCaseImpl_Factory create(
      j_2<MutualMatchesRepository> mutualMatchesRepositoryProvider) {
    return new SaveMutualMatchTimestampUseCaseImpl_Factory(mutualMatchesRepositoryProvider);
  }

  public static SaveMutualMatchTimestampUseCaseImpl newInstance(
      MutualMatchesRepository mutualMatchesRepository) {
    return new SaveMutualMatchTimestampUseCaseImpl(mutualMatchesRepository);
  }
}
