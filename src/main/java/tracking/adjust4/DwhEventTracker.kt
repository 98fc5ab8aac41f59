/*
 * Sends tracking events to a data-warehouse repository, either at once or through a stored queue
 * that a one-minute timer flushes. Both entry points build a DwhTrackingEvent with the factory and
 * log it, then trackOrEnqueue drops events that are not trackable. On a background coroutine it
 * injects parameters, then either stores queueable events or sends the rest directly, storing them
 * if the send fails. The timer started at construction runs trackEventQueue, which raises each
 * stored event's attempt count, drops events over the limit, sends the rest as one batch and
 * schedules the next flush.
 */
package tracking.adjust4


import app.common.providers.CoroutineTimer
import app.flow.ControlFlows
import app.logging2.Logger
import de.bravivan.contract.tracking.core.model.TrackingEvent as DeprecatedTrackingEvent
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import de.bravivan.tracking.dwh.domain.DwhTrackingEventFactory
import de.bravivan.tracking.dwh.domain.InjectDwhTrackingParametersUseCase
import de.bravivan.tracking.dwh.model.DwhTrackingEvent
import de.bravivan.tracking.dwh.model.DwhTrackingEventWithAttempts
import de.bravivan.tracking.dwh.model.DwhTrackingResult
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlin.time.Duration.Companion.minutes
import tracking.config.TrackingConfig
import tracking3.DwhTrackingEventMapper
import tracking3.DwhTrackingRepository

class DwhEventTracker(
    private val coroutineTimer: CoroutineTimer,
    private val dispatcherProvider: ControlFlows,
    private val dwhTrackingEventFactory: DwhTrackingEventFactory,
    private val dwhTrackingRepository: DwhTrackingRepository,
    private val injectDwhTrackingParametersUseCase: InjectDwhTrackingParametersUseCase,
    private val eventMapper: DwhTrackingEventMapper,
    private val crashManager: crash.reporting.Logger,
) : EventTracker {
    /**
     * Flush interval, 60000 ms.
     */
    private val flushIntervalMillis = 1.minutes.inWholeMilliseconds
    /**
     * Stored events whose incremented count goes above this are deleted. For example, a failed
     * direct send is saved with 1, is retried with 2 and 3, and is dropped when it reaches 4.
     */
    private val maxAttempts = 3

    init {
        // Schedules the first flush at construction. Each later flush is scheduled by
        // trackEventQueue.
        startTimer()
    }

    override fun trackWithParameters(trackingEvent: TrackingEvent, additionalParameter: Set<TrackingParameter>) {
        val dwhTrackingEvent = dwhTrackingEventFactory.create(trackingEvent)
        logTrackedEvent(trackingEvent, additionalParameter)
        // Only this path passes caller parameters. The deprecated path passes an empty set.
        trackOrEnqueue(dwhTrackingEvent, additionalParameter)
    }

    override fun trackEvent(trackingEvent: DeprecatedTrackingEvent) {
        val dwhTrackingEvent = dwhTrackingEventFactory.create(trackingEvent)
        // Logs the factory-built parameters, whereas logTrackedEvent logs only the additional
        // ones.
        logTrackedParameters(trackingEvent::class.java.simpleName, dwhTrackingEvent)
        trackOrEnqueue(dwhTrackingEvent, setOf())
    }

    /**
     * This tracker ignores configuration.
     */
    override fun configure(config: TrackingConfig) = Unit

    private fun logTrackedEvent(trackingEvent: TrackingEvent, additionalParameter: Set<TrackingParameter>) {
        val parameters = additionalParameter.map { "${it.key}=${it.value}" }
        Logger.logDebug("Tracked $trackingEvent: $parameters")
    }

    private fun logTrackedParameters(eventClassName: String, event: DwhTrackingEvent) {
        Logger.logDebug("Tracked $eventClassName(${event.parameters.joinToString { "${it.key}=${it.value}" }})")
    }

    private suspend fun persistEvent(dwhTrackingEvent: DwhTrackingEvent) {
        dwhTrackingRepository.saveEvent(eventMapper.toEventWithAttempts(dwhTrackingEvent))
    }

    private suspend fun handleNonQueueableEvent(dwhTrackingEvent: DwhTrackingEvent) {
        val result: DwhTrackingResult = dwhTrackingRepository.trackEvents(listOf(dwhTrackingEvent))
        // A failed direct send is stored with its first attempt already counted
        if (result is DwhTrackingResult.Failure) {
            dwhTrackingRepository.saveEvent(eventMapper.toEventWithAttempts(dwhTrackingEvent).copy(attempts = 1))
        }
    }

    private suspend fun trackEventQueue() {
        val eventWithAttempts = dwhTrackingRepository.getStoredEvents()
        eventWithAttempts.forEach { it.attempts += 1 }
        // The split is made after the increment. A stored count of 3 becomes 4 and lands in
        // exceedingAttempts.
        var (notExceedingAttempts, exceedingAttempts) = eventWithAttempts.partition { it.attempts <= maxAttempts }
        dwhTrackingRepository.saveEvents(notExceedingAttempts)
        exceedingAttempts.forEach {
            // The double negation keeps only the category, subcategory, action and brand
            // parameters for the error log.
            val parameter = it.combinedParameters.filterNot { item ->
                item.key !in setOf("category", "subcategory", "action", "brand")
            }
            Logger.logError("Event failed to post after $maxAttempts attempts: Event params ${parameter.map { "${it.key}:${it.value}" }}")
        }
        dwhTrackingRepository.deleteEvents(exceedingAttempts)
        // Nothing is left to send, so only the next flush is scheduled.
        if (notExceedingAttempts.isEmpty()) {
            startTimer()
            return
        }
        val trackingEvents = notExceedingAttempts.map { eventMapper.toTrackingEvent(it) }
        // On failure the events stay stored with their raised counts and are retried at the next
        // flush.
        if (dwhTrackingRepository.trackEvents(trackingEvents) 
            is DwhTrackingResult.Success) {
            dwhTrackingRepository.deleteEvents(notExceedingAttempts)
        }
        startTimer()
    }

    private fun trackOrEnqueue(dwhTrackingEvent: DwhTrackingEvent, additionalParameters: Set<TrackingParameter>) {
        // Events that are not trackable are silently discarded.
        when (dwhTrackingEvent.isTrackable) {
            true -> {
                (GlobalScope + dispatcherProvider.errorFlow()).launch(
                    CoroutineExceptionHandler { coroutineContext, throwable ->
                        crashManager.logException(throwable)
                    }
                ) {
                    // Parameters are injected before the branch, so both the stored and the
                    // directly sent event carry them.
                    injectDwhTrackingParametersUseCase.injectParameters(dwhTrackingEvent, additionalParameters)
                    when (dwhTrackingEvent.queueable) {
                        true -> persistEvent(dwhTrackingEvent)
                        false -> handleNonQueueableEvent(dwhTrackingEvent)
                    }
                }
            }
            false -> Unit
        }
    }

    private fun startTimer() {
        // This launch has no exception handler of its own, unlike the tracking coroutine.
        GlobalScope.launch(dispatcherProvider.errorFlow()) {
            coroutineTimer.startTimer(flushIntervalMillis, onFinish = ::trackEventQueue)
        }
    }
}
