/*
 * Forwards incompleteProfileLayer to GlobalNavDirections unchanged, so callers get the same global
 * action class, id and Bundle keys.
 */
package app.navigation3

import androidx.navigation.NavDirections
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType

class IncompleteProfileNavDirections private constructor() {
    companion object Factory {
        fun incompleteProfileLayer(
            path: TrackingPath,
            layerType: IncompleteProfileLayerType
        ): NavDirections {
            return GlobalNavDirections.incompleteProfileLayer(path, layerType)
        }
    }
}
