package auth.di

import de.bravivan.auth.data.remote.OAuthApi
import retrofit2.Retrofit

/**
 * Creates the OAuth endpoints from the app's Retrofit; OAuthApiFactory calls it.
 */
class OAuthModule {
    /**
     * Every endpoint uses the given Retrofit's base URL and converters.
     */
    fun provideApi(retrofit: Retrofit): OAuthApi = retrofit.create(OAuthApi::class.java)
}
