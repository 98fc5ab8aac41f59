/*
 * JSON request body carrying the code string that submitOtp sends.
 */
package de.bravivan.verification.impl.otp.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class SubmitOtpRequest(
    val code: String,
)
