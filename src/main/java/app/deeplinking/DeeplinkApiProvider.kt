/*
 * Builds the deeplink Retrofit API by letting the supplied Retrofit instance generate a
 * DeeplinkApi implementation.
 */
package app.deeplinking

import de.bravivan.deeplinking.data.DeeplinkApi
import retrofit2.Retrofit

abstract class DeeplinkApiProvider {

    companion object Factory {
        fun provideDeeplinkApi(retrofit: Retrofit): DeeplinkApi {
            return retrofit.create(DeeplinkApi::class.java)
        }
    }
}
