/*
 * Closed set of credential shapes, one subclass for each sign-in path, so a `when` over them needs
 * no else branch.
 */
package de.bravivan.auth.data.model

sealed class CloudFlareAuthHeaderParams {
    data class EmailCloudFlareHeaderParams(val username: String, val password: String) : CloudFlareAuthHeaderParams()
    data class GoogleCloudFlareHeaderParams(val googleIdToken: String) : CloudFlareAuthHeaderParams()
    data class RefreshTokenCloudFlareHeaderParams(val refreshToken: String) : CloudFlareAuthHeaderParams()
    /**
     * Repeats the username and password alongside the verification code.
     */
    data class VerificationCodeCloudFlareHeaderParams(val username: String, val password: String, val verificationCode: String) : CloudFlareAuthHeaderParams()
}
