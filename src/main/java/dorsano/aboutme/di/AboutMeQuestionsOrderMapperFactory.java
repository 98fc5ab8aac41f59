/*
 * Dagger factory for the mapper from a List<Integer> to an AboutMeQuestionsOrderRequest, obtained
 * from AboutMeModule.provideOrderMapper. How the list is read, including an empty one, is up to
 * the mapper the module returns. This class only delegates and rejects a null result.
 */
package dorsano.aboutme.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.mapping.Mapper;

import de.bravivan.dorsano.aboutme.data.model.AboutMeQuestionsOrderRequest;

import java.util.List;

public final class AboutMeQuestionsOrderMapperFactory implements Factory<Mapper<List<Integer>, AboutMeQuestionsOrderRequest>> {
    private final AboutMeModule module;

    public AboutMeQuestionsOrderMapperFactory(AboutMeModule aboutMeModule) {
        this.module = aboutMeModule;
    }

    public static AboutMeQuestionsOrderMapperFactory create(AboutMeModule aboutMeModule) {
        return new AboutMeQuestionsOrderMapperFactory(aboutMeModule);
    }

    public static Mapper<List<Integer>, AboutMeQuestionsOrderRequest> provideQuestionsOrderMapper(AboutMeModule aboutMeModule) {
        return Preconditions.checkNotNullFromProvides(aboutMeModule.provideOrderMapper());
    }

    /**
     * Runs the module method again on every call, so nothing is cached.
     */
    @Override
    public Mapper<List<Integer>, AboutMeQuestionsOrderRequest> get() {
        return provideQuestionsOrderMapper(this.module);
    }
}
