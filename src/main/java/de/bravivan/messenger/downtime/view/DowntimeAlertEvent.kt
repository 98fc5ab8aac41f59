package de.bravivan.messenger.downtime.view

import app.injection.SplashNavigationEvent

/**
 * One-shot results of the alert for the activity: leave through the start navigation, or open a
 * link in the browser.
 */
sealed class DowntimeAlertEvent {
    data class Navigate(val navigation: SplashNavigationEvent) : DowntimeAlertEvent()
    data class OpenUrl(val url: String) : DowntimeAlertEvent()
}
