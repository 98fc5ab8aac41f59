/*
 * Lists notification kinds, each paired with its own fixed integer value, running from zero to
 * six.
 */
package de.bravivan.contract.rtm.notifications.domain.model

enum class NotificationId(val value: Int) {

    FALLBACK(0),
    NEW_MESSAGE(1),
    NEW_INCOMING_MATCH_REQUEST(2),
    NEW_VISITOR(3),
    MARKETING(4),
    REGISTRATION_REMINDER(5),
    NEW_MUTUAL_MATCH(6),
}
