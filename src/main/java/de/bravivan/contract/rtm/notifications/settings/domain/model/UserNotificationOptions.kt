/*
 * Immutable value holding five boolean notification switches; as a data class it supports copy, so
 * callers can change one flag.
 */
package de.bravivan.contract.rtm.notifications.settings.domain.model

data class UserNotificationOptions(
    val isMarketingEnabled: Boolean,
    val isMessageReceivedEnabled: Boolean,
    val isNewVisitorEnabled: Boolean,
    val isGuidanceActivityEnabled: Boolean,
    val isBriveTroEnabled: Boolean,
)
