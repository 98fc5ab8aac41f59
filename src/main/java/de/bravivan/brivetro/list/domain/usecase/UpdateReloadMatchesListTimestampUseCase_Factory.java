/*
 * Supplies UpdateReloadMatchesListTimestampUseCase through Dagger's Factory, combining the reload
 * matches list timestamp repository with a TimeSource. Both providers are stored once. get()
 * resolves them on every call, and newInstance() hands them to the use case constructor.
 * RefreshBriveTroUseCaseImpl_Factory draws on the same two dependency types.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.brivetro.list.domain.repository.ReloadMatchesListTimestampRepository;

import app.time2.TimeSource;

public final class UpdateReloadMatchesListTimestampUseCase_Factory implements Factory<UpdateReloadMatchesListTimestampUseCase> {
  private final Provider<ReloadMatchesListTimestampRepository> reloadMatchesListTimestampRepositoryProvider;

  /**
   * The field is named timeProvider for a TimeSource provider, and newInstance() reuses the name
   * for the resolved TimeSource itself.
   */
  private final Provider<TimeSource> timeProvider;

  public UpdateReloadMatchesListTimestampUseCase_Factory(
      Provider<ReloadMatchesListTimestampRepository> reloadMatchesListTimestampRepositoryProvider,
      Provider<TimeSource> timeProvider) {
    this.reloadMatchesListTimestampRepositoryProvider = reloadMatchesListTimestampRepositoryProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public UpdateReloadMatchesListTimestampUseCase get() {
    // Argument order is repository then time source, the reverse of
    // RefreshBriveTroUseCaseImpl_Factory; the types differ, so a mismatch will not
    // compile.
    return newInstance(reloadMatchesListTimestampRepositoryProvider.get(), timeProvider.get());
  }

  /**
   * create() and the constructor take providers in the same repository-then-time order as
   * newInstance(), so positional wiring stays consistent across all three.
   */
  public static UpdateReloadMatchesListTimestampUseCase_Factory create(
      Provider<ReloadMatchesListTimestampRepository> reloadMatchesListTimestampRepositoryProvider,
      Provider<TimeSource> timeProvider) {
    return new UpdateReloadMatchesListTimestampUseCase_Factory(reloadMatchesListTimestampRepositoryProvider, timeProvider);
  }

  public static UpdateReloadMatchesListTimestampUseCase newInstance(
      ReloadMatchesListTimestampRepository reloadMatchesListTimestampRepository,
      TimeSource timeProvider) {
    return new UpdateReloadMatchesListTimestampUseCase(reloadMatchesListTimestampRepository, timeProvider);
  }
}
