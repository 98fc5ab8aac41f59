package collections

import de.bravivan.tracking.core.model.TrackingParameter

/** Builds the parameter set of a tracking event. */
object TrackingParameters {
    /** The given parameters as a set, in the order given; a repeated parameter is kept once. */
    @JvmStatic
    fun of(vararg parameters: TrackingParameter): Set<TrackingParameter> = linkedSetOf(*parameters)
}
