/*
 * Adapts a switchable Firebase tracker to the EventTracker contract. The switchable tracker is
 * built from the analytics instance, a no-op fallback and the concrete tracker. Both tracking
 * methods forward the event itself, and configure sets the switch from the config's firebase
 * field.
 */
package tracking.adjust4

import app.analytics.impl.FirebaseEventTracker as ConcreteFirebaseTracker
import app.analytics.impl.SwitchableEventTracker
import com.google.firebase.analytics.FirebaseAnalytics
import de.bravivan.contract.tracking.core.model.TrackingEvent as DeprecatedTrackingEvent
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import de.bravivan.tracking.firebase.model.NoOpFirebase
import tracking.config.TrackingConfig

class FirebaseEventTracker(
    concreteFirebaseTracker: ConcreteFirebaseTracker,
    firebaseAnalytics: FirebaseAnalytics,
) : EventTracker {
    private val switchableTracker = SwitchableEventTracker(firebaseAnalytics, NoOpFirebase, concreteFirebaseTracker)

    override fun trackWithParameters(trackingEvent: TrackingEvent, additionalParameter: Set<TrackingParameter>) {
        // Additional parameters are ignored here.
        switchableTracker.trackEvent(trackingEvent)
    }

    override fun trackEvent(trackingEvent: DeprecatedTrackingEvent) {
        switchableTracker.trackEvent(trackingEvent)
    }

    override fun configure(config: TrackingConfig) {
        switchableTracker.setState(config.firebase)
    }
}
