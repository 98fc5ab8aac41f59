/*
 * Adapts EventTracker calls onto a StatefulAdjustTracker, which is created with NoOpAdjust as its
 * default state and receives each TrackingConfig's adjust value through configure.
 */
package tracking.adjust4

import com.adjust.sdk.AdjustInstance
import de.bravivan.tracking.adjust.model.NoOpAdjust
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import tracking.adjust3.ConcreteAdjustTracker
import tracking.adjust3.StatefulAdjustTracker
import tracking.config.TrackingConfig

/**
 * Forwards tracking events to a [StatefulAdjustTracker] whose Adjust state is set through [configure].
 */
internal class AdjustTracker(
    adjust: AdjustInstance,
    concreteAdjustTracker: ConcreteAdjustTracker
) : EventTracker {
    /**
     * concreteAdjustTracker is passed on as the delegate's adjustFactory.
     */
    private val delegate = StatefulAdjustTracker(
        adjust = adjust,
        defaultAdjustState = NoOpAdjust,
        adjustFactory = concreteAdjustTracker
    )

    override fun trackWithParameters(trackingEvent: TrackingEvent, additionalParameter: Set<TrackingParameter>) {
        delegate.trackEvent(trackingEvent)
    }

    /**
     * Only the config's adjust value is passed on; the rest of the config is not used here.
     */
    override fun configure(config: TrackingConfig){
        delegate.setState(config.adjust)
    }

    /**
     * This overload takes the TrackingEvent from the contract package, a separate type from the
     * imported one.
     */
    override fun trackEvent(trackingEvent: de.bravivan.contract.tracking.core.model.TrackingEvent) {
        delegate.trackEvent(trackingEvent)
    }
}
