/*
 * Maps app tracking events to Adjust events and sends them in the background. Each trackEvent
 * overload converts its input with the mapper and drops events that are not trackable before any
 * coroutine starts. Otherwise it launches a coroutine in the injected scope. That coroutine first
 * awaits the tracking instance manager's initialization, then builds and sends the Adjust event.
 */
package tracking.adjust3

import app.adjust.AdjustTrackingEventMapper
import app.adjust.ChiffreAdjustEventFactory
import com.adjust.sdk.AdjustInstance
import de.bravivan.tracking.adjust.model.AdjustTrackingEvent
import de.bravivan.tracking.core.domain.TrackingInstanceManager
import de.bravivan.tracking.core.model.TrackingEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tracking.adjust.EventTracker

class ConcreteAdjustTracker(
    private val adjustEventFactory: ChiffreAdjustEventFactory,
    private val adjustInstance: AdjustInstance,
    private val adjustTrackingEventFactory: AdjustTrackingEventMapper,
    private val trackingInstanceManager: TrackingInstanceManager,
    private val coroutineScope: CoroutineScope
) : EventTracker {

    private suspend fun initialize() {
        trackingInstanceManager.initialize()
    }

    override fun trackEvent(trackingEvent: TrackingEvent) {
        val adjustTrackingEvent: AdjustTrackingEvent = adjustTrackingEventFactory.toAdjustTrackingEventFromEnum(trackingEvent)
        if (adjustTrackingEvent.isTrackable) {
            coroutineScope.launch {
                initialize()
                // A null result from the factory skips the send, so an id it cannot build is
                // dropped without notice.
                adjustEventFactory.createChiffreEvent(adjustTrackingEvent.id)?.also {
                    adjustInstance.trackEvent(it)
                }
            }
        }
    }

    /**
     * This follows the same flow as the overload above for the contract event type; only the
     * mapper method differs.
     */
    override fun trackEvent(trackingEvent: de.bravivan.contract.tracking.core.model.TrackingEvent) {
        val adjustTrackingEvent: AdjustTrackingEvent = adjustTrackingEventFactory.toAdjustTrackingEvent(trackingEvent)
        if (adjustTrackingEvent.isTrackable) {
            coroutineScope.launch {
                initialize()
                adjustEventFactory.createChiffreEvent(adjustTrackingEvent.id)?.also {
                    adjustInstance.trackEvent(it)
                }
            }
        }
    }
}
