/*
 * Routes every trackEvent call to whichever tracker setState last chose, and turns the Adjust SDK
 * on or off with it. The atomic reference lets setState and trackEvent run on different threads.
 */
package tracking.adjust3

import com.adjust.sdk.AdjustInstance
import de.bravivan.tracking.adjust.model.NoOpAdjust
import de.bravivan.tracking.core.model.State
import de.bravivan.tracking.core.model.TrackingEvent
import java.util.concurrent.atomic.AtomicReference
import tracking.adjust.EventTracker

/**
 * An [EventTracker] implementation that dynamically switches between enabled and disabled
 * behavior based on the state of Adjust.
 */
class StatefulAdjustTracker(
    private val adjust: AdjustInstance,
    private val defaultAdjustState: EventTracker,
    private val adjustFactory: EventTracker
) : EventTracker {

    /**
     * Starts as NoOpAdjust, so events that arrive before the first setState call reach neither
     * injected tracker.
     */
    private val activeTracker = AtomicReference<EventTracker>(NoOpAdjust)

    /**
     * Adjust is toggled before the swap; ENABLED routes to adjustFactory and DISABLED to
     * defaultAdjustState.
     */
    fun setState(state: State) {
        when (state) {
            State.ENABLED -> {
                adjust.enable()
                activeTracker.set(adjustFactory)
            }
            State.DISABLED -> {
                adjust.disable()
                activeTracker.set(defaultAdjustState)
            }
        }
    }

    override fun trackEvent(trackingEvent: TrackingEvent) =
        activeTracker.get().trackEvent(trackingEvent)

    override fun trackEvent(trackingEvent: de.bravivan.contract.tracking.core.model.TrackingEvent) =
        activeTracker.get().trackEvent(trackingEvent)
}
