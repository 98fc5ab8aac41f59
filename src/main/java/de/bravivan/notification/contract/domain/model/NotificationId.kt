/*
 * Fixed notification identifiers, each carrying a distinct integer value, with zero held by
 * FALLBACK.
 */
package de.bravivan.notification.contract.domain.model

enum class NotificationId(val value: Int) {
    FALLBACK(0),
    NEW_MESSAGE(1),
    NEW_INCOMING_MATCH_REQUEST(2),
    NEW_VISITOR(3),
    MARKETING(4),
    REGISTRATION_REMINDER(5),
    NEW_MUTUAL_MATCH(6)
}
