/*
 * Immutable per-user notification settings, one Boolean toggle per category.
 */
package de.bravivan.notification.contract.domain.model

data class UserNotificationOptions(
    val isMarketingEnabled: Boolean,
    val isMessageReceivedEnabled: Boolean,
    val isNewVisitorEnabled: Boolean,
    val isGuidanceActivityEnabled: Boolean,
    val isBriveTroEnabled: Boolean,
)
