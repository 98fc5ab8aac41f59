/*
 * Turns a caller-supplied Retrofit instance into a DaldaRixApi client, so base URL and converters
 * come from that instance.
 */
package app.communication.primer2

import de.bravivan.messaging.primer.data.api.DaldaRixApi
import retrofit2.Retrofit

class DaldaRixApiFactory {

    fun createDaldaRixApi(
        retrofit: Retrofit
    ): DaldaRixApi {
        return retrofit.create(DaldaRixApi::class.java)
    }
}
