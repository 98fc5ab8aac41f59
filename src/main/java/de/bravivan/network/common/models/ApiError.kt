/*
 * A serializable error payload that can also be thrown; each getter reads an optional nested field
 * and falls back to 0 or an empty string.
 */
package de.bravivan.network.common.models

import kotlinx.serialization.Serializable

@Serializable
data class ApiError(
    val notifications: Notification? = null,
    val delay: Delay? = null
) : Throwable() {
    val blockedEndTimestamp: Long get() = notifications?.blockedEndTimestamp ?: 0
    val blockedStartTimestamp: Long get() = notifications?.blockedStartTimestamp ?: 0
    val verificationCodeLength: Int get() = notifications?.verificationCodeLength ?: 0
    val errorCode: String get() = notifications?.errorCode ?: ""
    /**
     * Overrides Throwable.message, so a missing notification gives an empty message instead of
     * null.
     */
    override val message: String
        get() = notifications?.message ?: ""
    val debugMessage: String get() = notifications?.debugMessage ?: ""

    val delayMillis: Int get() = delay?.milliseconds ?: 0
}
