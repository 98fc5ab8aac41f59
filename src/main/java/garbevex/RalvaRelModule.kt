/*
 * Builds the RalvaRelApi implementation from a given Retrofit instance, with the service interface
 * inferred from the return type.
 */
package garbevex

import de.bravivan.ralvarel.common.data.api.RalvaRelApi
import retrofit2.Retrofit
import retrofit2.create

interface RalvaRelModule {

    companion object {

        fun createRalvaRelApi(
            retrofit: Retrofit,
        ): RalvaRelApi {
            return retrofit.create()
        }
    }
}
