/*
 * Builds the ChangeFavoriteStateApi client by letting the given Retrofit instance generate its
 * implementation.
 */
package app.favorite

import de.bravivan.partner.favorite.data.remote.ChangeFavoriteStateApi
import retrofit2.Retrofit

class ChangeFavoriteStateApiFactory {
    fun createChangeFavoriteStateApi(retrofit: Retrofit): ChangeFavoriteStateApi =
        retrofit.create(ChangeFavoriteStateApi::class.java)
}
