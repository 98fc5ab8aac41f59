/*
 * Supplies a CydaLorRepository by handing the module a remote data source taken from its provider.
 * Each get() call asks the provider again and calls the module again, so whether callers share one
 * repository depends on the module and on any scoping around this factory, not on this class.
 */
package app.lifestyle.highlights;

import app.profile.CydaLorRemoteDataSource;

import de.bravivan.dorsano.lifestyle.highlights.selection.domain.repository.CydaLorRepository;

public final class CydaLorRepositoryFactory implements dagger.internal.Factory<CydaLorRepository> {
  private final CydaLorRepositoryModule module;

  private final dagger.internal.Provider<CydaLorRemoteDataSource> source;

  public CydaLorRepositoryFactory(CydaLorRepositoryModule module,
      dagger.internal.Provider<CydaLorRemoteDataSource> source) {
    this.module = module;
    this.source = source;
  }

  @Override
  public CydaLorRepository get() {
    // source.get() runs before the module method, so a failure while building the data source
    // surfaces here before any repository code runs.
    return newInstance(module, source.get());
  }

  public static CydaLorRepositoryFactory create(
      CydaLorRepositoryModule module,
      dagger.internal.Provider<CydaLorRemoteDataSource> source) {
    return new CydaLorRepositoryFactory(module, source);
  }

  public static CydaLorRepository newInstance(
      CydaLorRepositoryModule module, CydaLorRemoteDataSource source) {
    // The module result passes through dagger.internal.Preconditions.checkNotNullFromProvides on every path that builds the repository.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCydaLorRepository(source));
  }
}
