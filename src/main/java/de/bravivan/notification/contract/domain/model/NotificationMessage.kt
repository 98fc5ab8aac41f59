/*
 * Payload for one incoming notification, usable with kotlinx.serialization and also with Java
 * serialization; its type travels as a plain string matched against the companion constants.
 */
package de.bravivan.notification.contract.domain.model

import kotlinx.serialization.Serializable

/**
 * Only the type has no default, so callers must pass it explicitly, though it may still be null.
 */
@Serializable
data class NotificationMessage(
    val chiffre: String? = null,
    val messengerAppNotificationType: String?,
    val messageId: String? = null,
) : java.io.Serializable {

    // The chiffre doubles as the user id
    val userId: String?
        get() = chiffre

    /**
     * Known type strings; nothing here rejects values outside this list.
     */
    companion object {
        const val NEW_VISITOR = "NEW_VISITOR"
        const val RECEIVED = "RECEIVED"
        const val READ_BY_RECEIVER = "READ_BY_RECEIVER"
        const val NEW_INCOMING_MATCH_REQUEST = "NEW_INCOMING_MATCH_REQUEST"
        const val NEW_USER_ON_INCOMING_MATCH_REQUEST_LIST = "NEW_USER_ON_INCOMING_MATCH_REQUEST_LIST"
        const val NEW_MUTUAL_MATCH = "NEW_MUTUAL_MATCH"
        const val REGISTRATION_REMINDER = "REGISTRATION_REMINDER"
        const val USER_BECAME_PREMIUM = "USER_BECAME_PREMIUM"
        const val USER_RECEIVED_MATCHUNLOCKS = "USER_RECEIVED_MATCHUNLOCKS"
    }
}
