package de.bravivan.settings.notification.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Sent each time the notification settings screen is shown.
 */
data object NotificationsScreenViewedTrackingEvent : DwhEvent {
    /**
     * Shares the settings category with the other settings screen events.
     */
    override val category: String = "settings"
    override val subcategory: String = "notification_settings_screen"
    /**
     * No targetId is set here, unlike the questionnaire screen view events.
     */
    override val action: String = "screen_view"
}
