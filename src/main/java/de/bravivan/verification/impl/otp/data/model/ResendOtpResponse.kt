/*
 * Reply to a resend, decoded with kotlinx.serialization, where code may be JSON null.
 */
package de.bravivan.verification.impl.otp.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class ResendOtpResponse(
    val codeLength: Int,
    val code: String?,
)
