/*
 * Dagger factory for AboutMeQuestionsApi. On each get() it takes a Retrofit from its provider and
 * passes it to AboutMeModule.provideApi, so the API comes from whatever Retrofit that provider
 * returns at the time.
 */
package dorsano.aboutme.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.dorsano.aboutme.data.remote.api.AboutMeQuestionsApi;

import retrofit2.Retrofit;

public final class AboutMeQuestionsApiFactory implements Factory<AboutMeQuestionsApi> {
    private final AboutMeModule module;
    private final Provider<Retrofit> retrofitProvider;

    public AboutMeQuestionsApiFactory(AboutMeModule aboutMeModule, Provider<Retrofit> provider) {
        this.module = aboutMeModule;
        this.retrofitProvider = provider;
    }

    public static AboutMeQuestionsApiFactory create(AboutMeModule aboutMeModule, Provider<Retrofit> provider) {
        return new AboutMeQuestionsApiFactory(aboutMeModule, provider);
    }

    public static AboutMeQuestionsApi provideQuestionsApi(AboutMeModule aboutMeModule, Retrofit retrofit) {
        // checkNotNullFromProvides turns a null API from the module into a NullPointerException at
        // injection time.
        return Preconditions.checkNotNullFromProvides(aboutMeModule.provideApi(retrofit));
    }

    @Override
    public AboutMeQuestionsApi get() {
        return provideQuestionsApi(this.module, this.retrofitProvider.get());
    }
}
