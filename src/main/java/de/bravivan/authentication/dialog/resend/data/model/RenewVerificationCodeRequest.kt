/*
 * Serializable request body that names the email address to send a new verification code to.
 */
package de.bravivan.authentication.dialog.resend.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RenewVerificationCodeRequest(
    @SerialName("email")
    val email: String
)
