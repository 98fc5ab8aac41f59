/*
 * Builds ClearSongsCacheUseCaseImpl from two providers, one for SongRepository and one for
 * ControlFlows. get() resolves both at call time and passes them to newInstance in a fixed order,
 * repository first, matching the constructor's parameter order; each call returns a new instance.
 */
package de.bravivan.mysong.domain;

import app.flow.ControlFlows;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClearSongsCacheUseCaseImpl_Factory implements Factory<ClearSongsCacheUseCaseImpl> {
  private final Provider<SongRepository> songRepositoryProvider;

  private final Provider<ControlFlows> dispatcherProvider;

  public ClearSongsCacheUseCaseImpl_Factory(Provider<SongRepository> songRepositoryProvider,
      Provider<ControlFlows> dispatcherProvider) {
    this.songRepositoryProvider = songRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ClearSongsCacheUseCaseImpl get() {
    // Both providers are read on every call, so a provider that returns fresh objects gives each
    // use case its own repository and ControlFlows.
    return newInstance(songRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ClearSongsCacheUseCaseImpl_Factory create(
      Provider<SongRepository> songRepositoryProvider, Provider<ControlFlows> dispatcherProvider) {
    return new ClearSongsCacheUseCaseImpl_Factory(songRepositoryProvider, dispatcherProvider);
  }

  public static ClearSongsCacheUseCaseImpl newInstance(SongRepository songRepository,
      ControlFlows dispatcher) {
    return new ClearSongsCacheUseCaseImpl(songRepository, dispatcher);
  }
}
