/*
 * Models the inputs for building a header as four closed variants: email and password, those plus
 * a verification code, a refresh token, or a Google ID token.
 */
package de.bravivan.auth.model

/**
 * Because the class is sealed, a when over these variants can be exhaustive without an else
 * branch.
 */
sealed class CloudFlareAuthHeaderParams {
    data class EmailCloudFlareHeaderParams(
        val username: String,
        val password: String
    ) : CloudFlareAuthHeaderParams()

    data class VerificationCodeCloudFlareHeaderParams(
        val username: String,
        val password: String,
        val verificationCode: String
    ) : CloudFlareAuthHeaderParams()

    data class RefreshTokenCloudFlareHeaderParams(
        val refreshToken: String
    ) : CloudFlareAuthHeaderParams()

    data class GoogleCloudFlareHeaderParams(
        val googleIdToken: String
    ) : CloudFlareAuthHeaderParams()
}
