/*
 * Creates a RenleLorApi implementation from a configured Retrofit instance through Retrofit's
 * interface proxy.
 */
package renlelor.api

import de.bravivan.soldafen.data.remote.api.RenleLorApi
import retrofit2.Retrofit

class RenleLorApiFactory {
    fun createRenleLorApi(retrofit: Retrofit): RenleLorApi =
        retrofit.create(RenleLorApi::class.java)
}
