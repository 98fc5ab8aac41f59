/*
 * Creates the API client for renewing verification codes by letting the supplied Retrofit instance
 * build it, through a factory function on the companion object.
 */
package app.injection.verification

import de.bravivan.authentication.dialog.resend.data.remote.RenewVerificationCodeApi
import retrofit2.Retrofit

interface RenewVerificationCodeApiModule {

    companion object {

        fun createRenewVerificationCodeApi(
            retrofit: Retrofit
        ): RenewVerificationCodeApi {
            return retrofit.create(RenewVerificationCodeApi::class.java)
        }
    }
}
