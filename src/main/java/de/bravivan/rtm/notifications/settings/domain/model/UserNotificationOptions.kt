/*
 * Holds the on or off state of each notification category for one user.
 */
package de.bravivan.rtm.notifications.settings.domain.model

data class UserNotificationOptions(
    val isMarketingEnabled: Boolean,
    val isMessageReceivedEnabled: Boolean,
    val isNewVisitorEnabled: Boolean,
    val isGuidanceActivityEnabled: Boolean,
    val isBriveTroEnabled: Boolean,
)
