package de.bravivan.tracking.dwh.model

import de.bravivan.tracking.core.model.TrackingParameter

class DwhTrackingEvent(
    val queueable: Boolean = true,
    vararg parameters: TrackingParameter,
    val isTrackable: Boolean = true

) {
    /**
     * A HashSet keeps no order, and keys are not made unique here or against the dynamic
     * parameters.
     */
    private val staticParameters: HashSet<TrackingParameter> = hashSetOf(*parameters)
    private var dynamicParameters: MutableSet<TrackingParameter> = LinkedHashSet()

    /**
     * Add a parameter to the dynamic tracking parameters. Any parameter with the same key is removed first,
     * then the new one is added.
     * @param trackingParameter Parameter to be added to the tracking parameters
     */
    fun addParameter(trackingParameter: TrackingParameter) {
        // Rebuilding the set keeps insertion order, and a replaced key moves to the end: [a=1,
        // b=2] plus a=3 gives [b=2, a=3].
        dynamicParameters = dynamicParameters.filter { it.key != trackingParameter.key }.toMutableSet()
        dynamicParameters.add(trackingParameter)
    }

    /**
     * Static parameters come first, then dynamic ones. A dynamic key that matches a static key
     * appears twice.
     */
    val parameters: List<TrackingParameter> get() = listOf(*staticParameters.toTypedArray(), *dynamicParameters.toTypedArray())
}
