/*
 * Dagger factory that hands out the mapper from AboutMeAnswer to AboutMeAnswerRequest by calling
 * AboutMeModule.provideAnswerMapper. Nothing is cached here: get() and the static method both run
 * the module method on every call.
 */
package dorsano.aboutme.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.mapping.Mapper;

import de.bravivan.dorsano.aboutme.data.model.AboutMeAnswerRequest;
import de.bravivan.dorsano.contract.domain.model.AboutMeAnswer;

public final class AboutMeAnswerMapperFactory implements Factory<Mapper<AboutMeAnswer, AboutMeAnswerRequest>> {
    private final AboutMeModule module;

    public AboutMeAnswerMapperFactory(AboutMeModule aboutMeModule) {
        this.module = aboutMeModule;
    }

    public static AboutMeAnswerMapperFactory create(AboutMeModule aboutMeModule) {
        return new AboutMeAnswerMapperFactory(aboutMeModule);
    }

    public static Mapper<AboutMeAnswer, AboutMeAnswerRequest> provideAnswerMapper(AboutMeModule aboutMeModule) {
        // A null from the module throws at injection time instead of reaching callers.
        return Preconditions.checkNotNullFromProvides(aboutMeModule.provideAnswerMapper());
    }

    @Override
    public Mapper<AboutMeAnswer, AboutMeAnswerRequest> get() {
        return provideAnswerMapper(this.module);
    }
}
