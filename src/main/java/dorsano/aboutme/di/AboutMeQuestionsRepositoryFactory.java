/*
 * Dagger factory for AboutMeQuestionsRepository. Each get() takes an
 * AboutMeQuestionsRemoteDataSource from its provider and hands it to
 * AboutMeModule.provideRepository, so the repository is built on top of that remote source.
 * AboutMeQuestionsUseCaseFactory produces a value of exactly that source type.
 */
package dorsano.aboutme.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import aboutme.AboutMeQuestionsRemoteDataSource;

import de.bravivan.dorsano.contract.domain.repository.AboutMeQuestionsRepository;

public final class AboutMeQuestionsRepositoryFactory implements Factory<AboutMeQuestionsRepository> {
    private final AboutMeModule module;
    /**
     * Holds a Provider that is queried only inside get(), so the data source is not created when
     * this factory is.
     */
    private final Provider<AboutMeQuestionsRemoteDataSource> remoteDataSource;

    public AboutMeQuestionsRepositoryFactory(AboutMeModule aboutMeModule, Provider<AboutMeQuestionsRemoteDataSource> provider) {
        this.module = aboutMeModule;
        this.remoteDataSource = provider;
    }

    public static AboutMeQuestionsRepositoryFactory create(AboutMeModule aboutMeModule, Provider<AboutMeQuestionsRemoteDataSource> provider) {
        return new AboutMeQuestionsRepositoryFactory(aboutMeModule, provider);
    }

    public static AboutMeQuestionsRepository provideRepository(AboutMeModule aboutMeModule, AboutMeQuestionsRemoteDataSource aboutMeQuestionsRemoteDataSource) {
        return Preconditions.checkNotNullFromProvides(aboutMeModule.provideRepository(aboutMeQuestionsRemoteDataSource));
    }

    @Override
    public AboutMeQuestionsRepository get() {
        return provideRepository(this.module, this.remoteDataSource.get());
    }
}
