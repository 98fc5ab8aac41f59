package de.bravivan.messenger.splash.view.model

import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData

/**
 * Events that SplashActivity sends to its view model. Sealed, so the view model's when handles
 * every case listed here.
 */
sealed interface SplashUiEvent {
    /**
     * Sent first; carries the push tracking data of the launching intent, or null when the app was
     * not opened from a push notification.
     */
    data class Initialize(val notification: PushNotificationTrackingData?) : SplashUiEvent
    data object StartBootstrapLoading : SplashUiEvent
    data object CancelBootstrapLoading : SplashUiEvent
    data object OnResume : SplashUiEvent
}
