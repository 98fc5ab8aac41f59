/*
 * Provides RefreshBriveTroUseCaseImpl through Dagger's Factory. The constructor or create() stores
 * a TimeSource provider and a reload timestamp repository provider. get() resolves both and
 * forwards them to newInstance(), which calls the use case constructor.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.brivetro.list.domain.repository.ReloadMatchesListTimestampRepository;

import app.time2.TimeSource;

/**
 * Supplies a new RefreshBriveTroUseCaseImpl on each get(), wired with a time source and
 * the reload timestamp repository.
 */
public final class RefreshBriveTroUseCaseImpl_Factory implements Factory<RefreshBriveTroUseCaseImpl> {
  /**
   * The field is named timeProvider, and newInstance() keeps that name for the resolved
   * TimeSource, so there it holds a source, not a provider.
   */
  private final Provider<TimeSource> timeProvider;

  private final Provider<ReloadMatchesListTimestampRepository> reloadMatchesListTimestampRepositoryProvider;

  public RefreshBriveTroUseCaseImpl_Factory(Provider<TimeSource> timeProvider,
      Provider<ReloadMatchesListTimestampRepository> reloadMatchesListTimestampRepositoryProvider) {
    this.timeProvider = timeProvider;
    this.reloadMatchesListTimestampRepositoryProvider = reloadMatchesListTimestampRepositoryProvider;
  }

  @Override
  public RefreshBriveTroUseCaseImpl get() {
    // Time source first, repository second, as the use case constructor expects.
    return newInstance(timeProvider.get(), reloadMatchesListTimestampRepositoryProvider.get());
  }

  public static RefreshBriveTroUseCaseImpl_Factory create(Provider<TimeSource> timeProvider,
      Provider<ReloadMatchesListTimestampRepository> reloadMatchesListTimestampRepositoryProvider) {
    return new RefreshBriveTroUseCaseImpl_Factory(timeProvider, reloadMatchesListTimestampRepositoryProvider);
  }

  public static RefreshBriveTroUseCaseImpl newInstance(TimeSource timeProvider,
      ReloadMatchesListTimestampRepository reloadMatchesListTimestampRepository) {
    return new RefreshBriveTroUseCaseImpl(timeProvider, reloadMatchesListTimestampRepository);
  }
}
