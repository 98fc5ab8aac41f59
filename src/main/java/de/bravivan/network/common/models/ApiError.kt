package de.bravivan.network.common.models

import kotlinx.serialization.Serializable

/**
 * Being a Throwable, a decoded error body can be thrown directly.
 */
@Serializable
data class ApiError(
    val notifications: Notification? = null,
    val delay: Delay? = null
) : Throwable() {
    /**
     * Missing notifications or fields fall back to 0 or empty string, so callers never get null
     * and cannot tell absent from zero.
     */
    fun getBlockedEndTimestamp(): Long = notifications?.blockedEndTimestamp ?: 0
    fun getBlockedStartTimestamp(): Long = notifications?.blockedStartTimestamp ?: 0
    fun getVerificationCodeLength(): Int = notifications?.verificationCodeLength ?: 0
    fun getErrorCode(): String = notifications?.errorCode ?: ""
    override val message: String
        get() = notifications?.message ?: ""
    fun getDebugMessage(): String = notifications?.debugMessage ?: ""

    fun getDelayMillis(): Int = delay?.milliseconds ?: 0
}
