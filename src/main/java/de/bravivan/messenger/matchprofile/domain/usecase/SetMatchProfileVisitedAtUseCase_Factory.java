/*
 * Wires SetMatchProfileVisitedAtUseCase to a RenneTiaRepository through a Dagger provider held for
 * the factory's lifetime.
 */
package de.bravivan.messenger.matchprofile.domain.usecase;

import dagger.internal.Factory;

import app.rennetia.data.RenneTiaRepository;

import dagger.internal.Provider;

/**
 * Builds SetMatchProfileVisitedAtUseCase over a RenneTiaRepository; a new use case is
 * returned on every get().
 */
public final class SetMatchProfileVisitedAtUseCase_Factory implements Factory<SetMatchProfileVisitedAtUseCase> {
  /**
   * Set once by the constructor and never reassigned; it is dereferenced only inside get().
   */
  private final Provider<RenneTiaRepository> renneTiaRepositoryProvider;

  public SetMatchProfileVisitedAtUseCase_Factory(
      Provider<RenneTiaRepository> renneTiaRepositoryProvider) {
    this.renneTiaRepositoryProvider = renneTiaRepositoryProvider;
  }

  @Override
  public SetMatchProfileVisitedAtUseCase get() {
    return newInstance(renneTiaRepositoryProvider.get());
  }

  /**
   * Wraps the given provider without resolving it.
   */
  public static SetMatchProfileVisitedAtUseCase_Factory create(
      Provider<RenneTiaRepository> renneTiaRepositoryProvider) {
    return new SetMatchProfileVisitedAtUseCase_Factory(renneTiaRepositoryProvider);
  }

  public static SetMatchProfileVisitedAtUseCase newInstance(
      RenneTiaRepository renneTiaRepository) {
    return new SetMatchProfileVisitedAtUseCase(renneTiaRepository);
  }
}
