/*
 * Builds the AppInstallerApi Retrofit client from a Retrofit instance the caller supplies and
 * configures.
 */
package app.installer

import de.bravivan.messenger.appinstaller.data.api.AppInstallerApi
import retrofit2.Retrofit

class AppInstallerApiProvider {
    fun createApi(retrofit: Retrofit): AppInstallerApi {
        return retrofit.create(AppInstallerApi::class.java)
    }
}
