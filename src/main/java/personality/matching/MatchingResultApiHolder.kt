/*
 * Turns a configured Retrofit instance into a MatchingResultApi implementation through the
 * companion function. The class holds no state.
 */
package personality.matching

import de.bravivan.soldafen.partner.data.remote.MatchingResultApi
import retrofit2.Retrofit

abstract class MatchingResultApiHolder {

    companion object {
        fun createMatchingResultApi(retrofit: Retrofit): MatchingResultApi {
            return retrofit.create(
                MatchingResultApi::class.java
            )
        }
    }
}
