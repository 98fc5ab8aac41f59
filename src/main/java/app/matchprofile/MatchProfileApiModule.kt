/*
 * Creates both match profile API interfaces as Retrofit proxies from one shared Retrofit instance,
 * so both use its base URL and converters.
 */
package app.matchprofile

import de.bravivan.matchprofile.data.api.MatchProfileApi
import de.bravivan.matchprofile.data.api.MatchProfileSongApi
import retrofit2.Retrofit

class MatchProfileApiModule {
    fun provideMatchProfileApi(retrofit: Retrofit): MatchProfileApi = retrofit.create(MatchProfileApi::class.java)

    fun provideMatchProfileSongApi(retrofit: Retrofit): MatchProfileSongApi = retrofit.create(MatchProfileSongApi::class.java)
}
