/*
 * Builds the BrabeTorApi Retrofit service from a Retrofit instance that the caller supplies.
 */
package brabetor.api

import de.bravivan.brabetor.data.remote.BrabeTorApi
import retrofit2.Retrofit

abstract class BrabeTorApiFactory {
    companion object {
        fun createApi(retrofit: Retrofit): BrabeTorApi = retrofit.create(BrabeTorApi::class.java)
    }
}
