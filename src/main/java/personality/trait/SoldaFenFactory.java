/*
 * Builds PersonalityTraitRepositoryImpl for injection from three dependencies: a
 * PersonalityTraitDataSource, a GetUserChiffreUseCase and a mapper from PersonalityResponse to
 * Personality. get() resolves all three and passes them through newInstance to the constructor.
 */
package personality.trait;

import dagger.internal.Factory;
import dagger.internal.Provider;

import personality.datasource.PersonalityTraitDataSource;

import de.bravivan.contract.user.domain.GetUserChiffreUseCase;

import app.mapping.Mapper;

import de.bravivan.soldafen.data.remote.model.PersonalityResponse;
import de.bravivan.soldafen.domain.model.Personality;

public final class SoldaFenFactory implements Factory<PersonalityTraitRepositoryImpl> {
    private final Provider<GetUserChiffreUseCase> chiffreUseCaseProvider;
    /**
     * Supplies the PersonalityTraitDataSource. It is the first constructor argument even though
     * the chiffre provider is declared above it.
     */
    private final Provider<PersonalityTraitDataSource> remoteSourceProvider;
    private final Provider<Mapper<PersonalityResponse, Personality>> mapperProvider;

    public SoldaFenFactory(Provider<PersonalityTraitDataSource> provider, Provider<GetUserChiffreUseCase> provider2, Provider<Mapper<PersonalityResponse, Personality>> provider3) {
        this.remoteSourceProvider = provider;
        this.chiffreUseCaseProvider = provider2;
        this.mapperProvider = provider3;
    }

    public static SoldaFenFactory create(Provider<PersonalityTraitDataSource> provider, Provider<GetUserChiffreUseCase> provider2, Provider<Mapper<PersonalityResponse, Personality>> provider3) {
        return new SoldaFenFactory(provider, provider2, provider3);
    }

    public static PersonalityTraitRepositoryImpl newInstance(PersonalityTraitDataSource personalityTraitDataSource, GetUserChiffreUseCase getUserChiffreUseCase, Mapper<PersonalityResponse, Personality> mapper) {
        return new PersonalityTraitRepositoryImpl(personalityTraitDataSource, getUserChiffreUseCase, mapper);
    }

    @Override
    public PersonalityTraitRepositoryImpl get() {
        // Each call resolves all three providers and builds a new repository. The arguments go in
        // constructor order: data source, chiffre use case, mapper.
        return newInstance(this.remoteSourceProvider.get(), this.chiffreUseCaseProvider.get(), this.mapperProvider.get());
    }
}
