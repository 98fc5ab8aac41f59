/*
 * Builds a LogoutApi implementation from the Retrofit instance the caller supplies.
 */
package app.providers.logout

import de.bravivan.logout.data.remote.api.LogoutApi
import retrofit2.Retrofit

class LogoutApiProvider {
    fun provideLogoutApi(retrofit: Retrofit): LogoutApi =
        retrofit.create(LogoutApi::class.java)
}
