/*
 * Dagger factory for the mapper from AboutMeCollectionResponse to AboutMeCollection. It keeps the
 * module and two providers, one for a Logger and one for an AboutMeResponse to EditableAboutMe
 * mapper. On each get() it resolves both and passes them to AboutMeModule.provideCollectionMapper,
 * caching nothing itself.
 */
package dorsano.aboutme.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.mapping.Mapper;

import crash.reporting.Logger;

import de.bravivan.dorsano.aboutme.data.model.AboutMeCollectionResponse;
import de.bravivan.dorsano.aboutme.data.model.AboutMeResponse;
import de.bravivan.dorsano.contract.domain.model.AboutMeCollection;
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe;

public final class AboutMeCollectionMapperFactory implements Factory<Mapper<AboutMeCollectionResponse, AboutMeCollection>> {
    private final Provider<Logger> clientProvider;
    private final AboutMeModule module;
    private final Provider<Mapper<AboutMeResponse, EditableAboutMe>> mapperProvider;

    /**
     * Stores the providers without calling them, so the Logger and the inner mapper are only
     * resolved when get() runs.
     */
    public AboutMeCollectionMapperFactory(AboutMeModule aboutMeModule, Provider<Logger> provider, Provider<Mapper<AboutMeResponse, EditableAboutMe>> provider2) {
        this.module = aboutMeModule;
        this.clientProvider = provider;
        this.mapperProvider = provider2;
    }

    public static AboutMeCollectionMapperFactory create(AboutMeModule aboutMeModule, Provider<Logger> provider, Provider<Mapper<AboutMeResponse, EditableAboutMe>> provider2) {
        return new AboutMeCollectionMapperFactory(aboutMeModule, provider, provider2);
    }

    /**
     * A null result from the module throws NullPointerException rather than being returned.
     */
    public static Mapper<AboutMeCollectionResponse, AboutMeCollection> provideCollectionMapper(AboutMeModule aboutMeModule, Logger logger, Mapper<AboutMeResponse, EditableAboutMe> mapper) {
        return Preconditions.checkNotNullFromProvides(aboutMeModule.provideCollectionMapper(logger, mapper));
    }

    @Override
    public Mapper<AboutMeCollectionResponse, AboutMeCollection> get() {
        // Resolves the Logger first, then the inner mapper, both before the module is called.
        return provideCollectionMapper(this.module, this.clientProvider.get(), this.mapperProvider.get());
    }
}
