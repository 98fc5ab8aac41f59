/*
 * Builds the CompatibilityCheckApi by letting the given Retrofit instance generate an
 * implementation of that interface.
 */
package app.compatibility

import de.bravivan.compatibilitycheck.data.remote.api.CompatibilityCheckApi
import retrofit2.Retrofit

interface CompatibilityCheckApiModule {
    companion object CompatibilityCheckApiFactory {
        fun createApi(retrofit: Retrofit): CompatibilityCheckApi = retrofit.create(CompatibilityCheckApi::class.java)
    }
}
