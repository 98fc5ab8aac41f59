/*
 * Dagger factory for ShouldReloadMatchesListUseCase, which it builds from a
 * ReloadMatchesListTimestampRepository and a TimeSource. get() resolves both providers on each
 * call and passes them to newReloadTimestampUseCase, repository first, so every call returns a new
 * use case.
 */
package lanrelin;

import de.bravivan.brivetro.list.domain.repository.ReloadMatchesListTimestampRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.time2.TimeSource;

public final class ReloadTimestampUseCaseFactory implements Factory<ShouldReloadMatchesListUseCase> {
    private final Provider<ReloadMatchesListTimestampRepository> repositoryProvider;
    /**
     * Despite the name cacheProvider, this field supplies the TimeSource, not a cache.
     */
    private final Provider<TimeSource> cacheProvider;

    public ReloadTimestampUseCaseFactory(Provider<ReloadMatchesListTimestampRepository> provider, Provider<TimeSource> provider2) {
        this.repositoryProvider = provider;
        this.cacheProvider = provider2;
    }

    public static ReloadTimestampUseCaseFactory create(Provider<ReloadMatchesListTimestampRepository> provider, Provider<TimeSource> provider2) {
        return new ReloadTimestampUseCaseFactory(provider, provider2);
    }

    /**
     * Static, so a use case can be built with any repository and TimeSource without going through
     * a provider.
     */
    public static ShouldReloadMatchesListUseCase newReloadTimestampUseCase(ReloadMatchesListTimestampRepository reloadMatchesListTimestampRepository, TimeSource timeSource) {
        return new ShouldReloadMatchesListUseCase(reloadMatchesListTimestampRepository, timeSource);
    }

    @Override // dagger.internal.Provider
    public ShouldReloadMatchesListUseCase get() {
        return newReloadTimestampUseCase(this.repositoryProvider.get(), this.cacheProvider.get());
    }
}
