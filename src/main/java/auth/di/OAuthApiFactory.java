/*
 * Each get reads retrofitProvider afresh and calls OAuthModule.provideApi; nothing is kept between
 * calls.
 */
package auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.auth.data.remote.OAuthApi;

import retrofit2.Retrofit;

/**
 * Builds OAuthApi from the module and a Retrofit taken from retrofitProvider.
 */
public final class OAuthApiFactory implements Factory<OAuthApi> {
    private final OAuthModule module;
    private final Provider<Retrofit> retrofitProvider;

    public OAuthApiFactory(OAuthModule oAuthModule, Provider<Retrofit> provider) {
        this.module = oAuthModule;
        this.retrofitProvider = provider;
    }

    /**
     * Same as the constructor, for callers that build factories through a static create.
     */
    public static OAuthApiFactory create(OAuthModule oAuthModule, Provider<Retrofit> provider) {
        return new OAuthApiFactory(oAuthModule, provider);
    }

    /**
     * A null from provideApi makes checkNotNullFromProvides throw NullPointerException instead of
     * returning it.
     */
    public static OAuthApi provideOAuthApi(OAuthModule oAuthModule, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(oAuthModule.provideApi(retrofit));
    }

    @Override
    public OAuthApi get() {
        // Whether repeated calls share one Retrofit depends on how retrofitProvider is scoped.
        return provideOAuthApi(this.module, this.retrofitProvider.get());
    }
}
