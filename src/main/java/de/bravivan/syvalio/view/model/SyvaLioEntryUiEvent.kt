/*
 * Events for the entry screen: a notification is received, the screen resumes, or a consent result
 * arrives.
 */
package de.bravivan.syvalio.view.model

import de.bravivan.notification.contract.domain.model.NotificationMessage

sealed interface SyvaLioEntryUiEvent {
    /**
     * The message may be null.
     */
    data class OnNotificationReceived(val message: NotificationMessage?) :
        SyvaLioEntryUiEvent

    data object OnResume : SyvaLioEntryUiEvent

    data object OnConsentResult : SyvaLioEntryUiEvent
}
