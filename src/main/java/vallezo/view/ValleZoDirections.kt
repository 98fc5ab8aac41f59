/*
 * Declares how to build the NavDirections for the CysaLio layer, the search settings, and the
 * BrabeTor celebration destinations.
 */
package vallezo.view

import androidx.navigation.NavDirections
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorsano.contract.view.model.CysaLioParams

interface ValleZoDirections {
    fun cysaLioDirections(params: CysaLioParams): NavDirections
    fun searchSettingsDirections(): NavDirections
    fun brabeTorCelebrationDirections(trackingPath: TrackingPath): NavDirections
}
