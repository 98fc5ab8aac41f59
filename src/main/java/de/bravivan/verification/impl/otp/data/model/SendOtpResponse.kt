/*
 * Reply when a code is first sent, decoded by kotlinx.serialization, where code may be null.
 */
package de.bravivan.verification.impl.otp.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class SendOtpResponse(
    val codeLength: Int,
    val code: String?,
)
