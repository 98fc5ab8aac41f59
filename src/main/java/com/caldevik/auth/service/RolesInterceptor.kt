/*
 * Watches each HTTP response for the permission-hash header. When its value differs from the
 * stored roles hash, the interceptor saves the new value and asks the roles manager to reload
 * roles. The response is returned unchanged either way.
 */
package com.caldevik.auth.service

import com.caldevik.core.dagger.CoreDagger
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class RolesInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val response = chain.proceed(chain.request())
        // Responses without the header skip the comparison entirely.
        if (response.header("X-caldevik-permission-hash") != null) {
            val newPermHash = response.header("X-caldevik-permission-hash")
            val oldPermHash = CoreDagger.core().sessionPreferences().rolesHash

            // Permissions changed on the server: store the new hash and refresh roles
            if (newPermHash != oldPermHash) {
                CoreDagger.core().sessionPreferences().rolesHash = response.header("X-caldevik-permission-hash")
                CoreDagger.core().rolesManager().getRoles()
            }
        }

        return (response)
    }
}
