/*
 * Forwards tracking events to one of two trackers chosen at runtime: the no-op tracker until
 * setState enables tracking, then the concrete one. Each switch also turns Firebase Analytics
 * collection on or off to match.
 */
package app.analytics.impl

import com.google.firebase.analytics.FirebaseAnalytics
import de.bravivan.tracking.core.model.State
import de.bravivan.tracking.core.model.TrackingEvent
import java.util.concurrent.atomic.AtomicReference

class SwitchableEventTracker(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val noOpInterface: EventTracker,
    private val concreteInterface: EventTracker,
) : EventTracker {
    /**
     * An AtomicReference makes a switch visible to trackEvent calls on other threads. It starts
     * with the no-op tracker, so events sent before setState are discarded.
     */
    private val currentTracker: AtomicReference<EventTracker> = AtomicReference(noOpInterface)

    fun setState(state: State) {
        when (state) {
            State.ENABLED -> {
                firebaseAnalytics.setAnalyticsCollectionEnabled(true)
                currentTracker.set(concreteInterface)
            }
            State.DISABLED -> {
                firebaseAnalytics.setAnalyticsCollectionEnabled(false)
                currentTracker.set(noOpInterface)
            }
        }
    }

    override fun trackEvent(trackingEvent: TrackingEvent) {
        currentTracker.get().trackEvent(trackingEvent)
    }

    override fun trackEvent(trackingEvent: de.bravivan.contract.tracking.core.model.TrackingEvent) {
        currentTracker.get().trackEvent(trackingEvent)
    }
}
