/*
 * Builds the SupportedAppVersionsApi implementation from the given Retrofit instance, so its calls
 * use that instance's configuration.
 */
package appupdate2

import de.bravivan.appupdate.forceupdate.data.remote.SupportedAppVersionsApi
import retrofit2.Retrofit

class SupportedAppVersionsApiModule {
    fun provideSupportedAppVersionsApi(retrofit: Retrofit): SupportedAppVersionsApi {
        return retrofit.create(SupportedAppVersionsApi::class.java)
    }
}
