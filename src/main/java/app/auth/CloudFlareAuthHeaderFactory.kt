/*
 * Builds a signed authentication header for login and sign-up calls. Each public method turns its
 * input into one of the CloudFlareAuthHeaderParams variants and hands it to createHeader.
 * createHeader joins a nano-time timestamp, the Android id and the credentials with commas, passes
 * that string to the HmacSigner and returns the signed value with the same timestamp. Time, device
 * id and signer come in through the constructor, and the class keeps no state of its own between
 * calls.
 */
package app.auth

import app.crypto2.HmacSigner
import app.screen.AndroidIdProvider
import app.time2.TimeSource
import de.bravivan.auth.data.model.CloudFlareAuthHeader
import de.bravivan.auth.data.model.CloudFlareAuthHeaderParams
import de.bravivan.auth.domain.model.LoginRequest
import de.bravivan.contract.auth.domain.model.SignUpData

class CloudFlareAuthHeaderFactory(private val timeProvider: TimeSource, private val deviceIdProvider: AndroidIdProvider, private val encryptionService: HmacSigner) {

    fun createLoginHeader(loginRequest: LoginRequest): CloudFlareAuthHeader {
        // Each LoginRequest case maps to the params variant holding the fields appended later; the
        // verification-code case keeps email and password next to the code.
        val headerParams = when (loginRequest) {
            is LoginRequest.WithRefreshToken -> CloudFlareAuthHeaderParams.RefreshTokenCloudFlareHeaderParams(loginRequest.refreshToken)
            is LoginRequest.WithEmailAndPassword -> CloudFlareAuthHeaderParams.EmailCloudFlareHeaderParams(loginRequest.email, loginRequest.password)
            is LoginRequest.WithGoogleIdToken -> CloudFlareAuthHeaderParams.GoogleCloudFlareHeaderParams(loginRequest.googleIdToken)
            is LoginRequest.WithVerificationCode -> CloudFlareAuthHeaderParams.VerificationCodeCloudFlareHeaderParams(loginRequest.email, loginRequest.password, loginRequest.verificationCode)
        }

        return createHeader(headerParams)
    }

    /**
     * Sign-up by email reuses the email login params, so its signed string has the same
     * timestamp,deviceId,email,password shape as an email login.
     */
    fun createSignUpEmailHeader(signUpData: SignUpData): CloudFlareAuthHeader {
        val headerParams = CloudFlareAuthHeaderParams.EmailCloudFlareHeaderParams(signUpData.email, signUpData.password)

        return createHeader(headerParams)
    }

    /**
     * Only googleIdToken is read from SignUpData here.
     */
    fun createSignUpGoogleHeader(signUpData: SignUpData): CloudFlareAuthHeader {
        val headerParams = CloudFlareAuthHeaderParams.GoogleCloudFlareHeaderParams(signUpData.googleIdToken)

        return createHeader(headerParams)
    }

    private fun createHeader(headerParams: CloudFlareAuthHeaderParams): CloudFlareAuthHeader {
        // The timestamp is read once and used both inside the signed string and as the plain
        // timestamp field, so the two always match within one header.
        val timestamp = timeProvider.getNanoTime().toString()

        // Comma-separated timestamp, device id and credentials, encrypted into the header value
        val cloudFlareValues = buildString {
            append(timestamp)
            append(",")
            append(deviceIdProvider.getAndroidId())

            // Example: with timestamp "123", device id "d" and refresh token "r1" the string is
            // "123,d,r1"; email params add username and password as two more fields, and
            // verification-code params add three.
            when (headerParams) {
                is CloudFlareAuthHeaderParams.RefreshTokenCloudFlareHeaderParams -> {
                    append(",")
                    append(headerParams.refreshToken)
                }

                is CloudFlareAuthHeaderParams.EmailCloudFlareHeaderParams -> {
                    append(",")
                    append(headerParams.username)
                    append(",")
                    append(headerParams.password)
                }

                is CloudFlareAuthHeaderParams.GoogleCloudFlareHeaderParams -> {
                    append(",")
                    append(headerParams.googleIdToken)
                }

                is CloudFlareAuthHeaderParams.VerificationCodeCloudFlareHeaderParams -> {
                    append(",")
                    append(headerParams.username)
                    append(",")
                    append(headerParams.password)
                    append(",")
                    append(headerParams.verificationCode)
                }
            }
        }

        return CloudFlareAuthHeader(
            encryptedHeader = encrypt(cloudFlareValues),
            timestamp = timestamp
        )
    }

    /**
     * Delegates to HmacSigner.sign and returns its output unchanged.
     */
    private fun encrypt(text: String): String {
        return encryptionService.sign(text)
    }
}
