/*
 * Closed set of processing events a dispatcher can report; because it is sealed, a when expression
 * over it can be exhaustive.
 */
package de.bravivan.notification.contract.domain.model

sealed interface NotificationDispatcherProcessingEvent {
    data object NotificationDispatcherProcessing : NotificationDispatcherProcessingEvent
    data object UserBecamePremiumNotificationDispatcherProcessing : NotificationDispatcherProcessingEvent
    data object UserReceivedSyraFenNotificationDispatcherProcessing : NotificationDispatcherProcessingEvent
}
