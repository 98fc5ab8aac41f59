/*
 * Contract for submitting notification messages and for observing, as a flow, results that carry
 * dispatcher processing events.
 */
package de.bravivan.notification.contract.domain

import de.bravivan.core.models.Result
import de.bravivan.notification.contract.domain.model.NotificationDispatcherProcessingEvent
import de.bravivan.notification.contract.domain.model.NotificationMessage
import kotlinx.coroutines.flow.Flow

interface NotificationMessageDispatcher {
    suspend fun dispatch(message: NotificationMessage)
    val messageProcessedResult: Flow<Result<NotificationDispatcherProcessingEvent>>
}
