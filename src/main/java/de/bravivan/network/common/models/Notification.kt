package de.bravivan.network.common.models

import kotlinx.serialization.Serializable

/**
 * The error details the server sends in the "notification(s)" field of an error body: the error
 * code the app branches on, the texts, and for blocked logins the blocking period and for pending
 * logins the length of the verification code. Absent fields keep their defaults.
 */
@Serializable
data class Notification(
    val errorCode: String = "",
    val message: String? = null,
    val debugMessage: String? = null,
    val pointer: String = "",
    val status: Int = 0,
    val timestamp: Long = 0,
    val delayMillis: Int = 0,
    val blockedStartTimestamp: Long = 0,
    val blockedEndTimestamp: Long = 0,
    val verificationCodeLength: Int = 0,
)
