/*
 * Routes each notification message to one of five handlers by its messengerAppNotificationType and
 * publishes a Result per processed message on messageProcessedResult. A foreground state flow, set
 * through setEnabled, decides whether USER_BECAME_PREMIUM messages run at once or wait in a queue.
 * A coroutine in the given scope drains that queue whenever the state turns to foreground. All
 * other types are processed immediately on dispatch.
 */
package app.launch

import app.launch.UnknownNotificationTypeException
import de.bravivan.core.models.Result
import de.bravivan.notification.contract.domain.NotificationHandler
import de.bravivan.notification.contract.domain.NotificationMessageDispatcher
import de.bravivan.notification.contract.domain.model.NotificationDispatcherProcessingEvent
import de.bravivan.notification.contract.domain.model.NotificationMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import settings.toggle.ToggleListener
import java.util.concurrent.ConcurrentLinkedQueue

class NotificationMessageDispatcherImpl(
    coroutineScope: CoroutineScope,
    private val userBecamePremiumHandler: NotificationHandler,
    private val userReceivedMatchUnlocksHandler: NotificationHandler,
    private val newMessageHandler: NotificationHandler,
    private val newUserOnIncomingMatchRequestListHandler: NotificationHandler,
    private val newMutualMatchHandler: NotificationHandler
) : ToggleListener, NotificationMessageDispatcher {

    /**
     * Starts true, so premium messages are processed right away until setEnabled(true) first
     * reports background.
     */
    private val foregroundState = MutableStateFlow(true)
    private val pendingMessages = ConcurrentLinkedQueue<NotificationMessage>()

    /**
     * Unlimited capacity means trySend does not fail for lack of space, and receiveAsFlow hands
     * each result to only one collector.
     */
    private val processedResultsChannel = Channel<Result<NotificationDispatcherProcessingEvent>>(Channel.UNLIMITED)
    override val messageProcessedResult: Flow<Result<NotificationDispatcherProcessingEvent>> =
        processedResultsChannel.receiveAsFlow()

    init {
        // Process the queued premium messages once the app is back in the foreground
        coroutineScope.launch {
            // collectLatest cancels a drain still running if the state changes again, and
            // StateFlow skips equal repeated values, so setting foreground twice triggers one
            // drain.
            foregroundState.collectLatest { isInForeground ->
                if (!isInForeground) return@collectLatest
                while (!pendingMessages.isEmpty()) {
                    pendingMessages.poll()?.let { processMessage(it) }
                }
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        // Enabled means the app is not in the foreground
        foregroundState.value = !enabled
    }

    override suspend fun dispatch(message: NotificationMessage) {
        // Example: while setEnabled(true) is in effect, a USER_BECAME_PREMIUM message is queued
        // but a RECEIVED message is processed at once.
        if (message?.messengerAppNotificationType == "USER_BECAME_PREMIUM" && !foregroundState.value) {
            pendingMessages.add(message)
        } else {
            processMessage(message)
        }
    }

    private suspend fun processMessage(message: NotificationMessage?) {
        // Each known type calls its handler and yields Success with an event kind. The premium and
        // match-unlock types each get their own kind, while the other three share
        // NotificationDispatcherProcessing.
        val result = when (message?.messengerAppNotificationType) {
            "RECEIVED" -> {
                newMessageHandler(message)
                Result.Success(NotificationDispatcherProcessingEvent.NotificationDispatcherProcessing)
            }

            "NEW_USER_ON_INCOMING_MATCH_REQUEST_LIST" -> {
                newUserOnIncomingMatchRequestListHandler(message)
                Result.Success(NotificationDispatcherProcessingEvent.NotificationDispatcherProcessing)
            }

            "NEW_MUTUAL_MATCH" -> {
                newMutualMatchHandler(message)
                Result.Success(NotificationDispatcherProcessingEvent.NotificationDispatcherProcessing)
            }

            "USER_BECAME_PREMIUM" -> {
                userBecamePremiumHandler(message)
                Result.Success(NotificationDispatcherProcessingEvent.UserBecamePremiumNotificationDispatcherProcessing)
            }

            "USER_RECEIVED_MATCHUNLOCKS" -> {
                userReceivedMatchUnlocksHandler(message)
                Result.Success(NotificationDispatcherProcessingEvent.UserReceivedSyraFenNotificationDispatcherProcessing)
            }

            else -> Result.Error(UnknownNotificationTypeException(message?.messengerAppNotificationType ?: ""))
        }

        processedResultsChannel.trySend(result)
    }
}
