package auth.di;

import Ya.e_2;
import Ya.i_2;
import Ya.j_2;

import de.bravivan.auth.data.remote.OAuthApi;

import jD.y_2;

/**
 * Builds OAuthApi from the module and a y_2 taken from retrofitProvider.
 */
public final class OAuthApiFactory implements e_2<OAuthApi> {
    private final OAuthModule module;
    private final j_2<y_2> retrofitProvider;

    public OAuthApiFactory(OAuthModule oAuthModule, j_2<y_2> provider) {
        this.module = oAuthModule;
        this.retrofitProvider = provider;
    }

    public static OAuthApiFactory create(OAuthModule oAuthModule, j_2<y_2> provider) {
        return new OAuthApiFactory(oAuthModule, provider);
    }

    public static OAuthApi provideOAuthApi(OAuthModule oAuthModule, y_2 retrofit) {
        return i_2.e(oAuthModule.provideApi(retrofit));
    }

    @Override
    public OAuthApi get() {
        // The provider is read on every get, so each call builds a new OAuthApi.
        return provideOAuthApi(this.module, this.retrofitProvider.get());
    }
}
