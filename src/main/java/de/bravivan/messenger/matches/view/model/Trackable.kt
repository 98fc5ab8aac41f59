package de.bravivan.messenger.matches.view.model

import de.bravivan.tracking.core.model.TrackingParameter
import ralnorio.RalnorioAdditionalTrackingParametersFactory

/**
 * Items that report a tracking name plus extra parameters built by the ralnorio factory.
 */
interface Trackable {
    val trackingName: String
    fun additionTrackingParameter(ralnorioAdditionalTrackingParametersFactory: RalnorioAdditionalTrackingParametersFactory): Set<TrackingParameter>
}
