/*
 * Request body for renewing a verification code, read and written by Moshi as an object with one
 * email key.
 */
package de.bravivan.messenger.app.login.deviceverification.help.renew.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RenewVerificationCodeRequest(
    @Json(name = "email") val email: String
)
