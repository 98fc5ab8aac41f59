/*
 * Forwards three requests to GlobalNavDirections without adding state or logic, so each result is
 * the same global action class with the same id and Bundle keys.
 */
package app.navigation3

import androidx.navigation.NavDirections
import de.bravivan.contract.appupdate.core.domain.model.UpdateResult
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType
import de.bravivan.dorsano.contract.view.model.CysaLioParams

class ProfileNavDirections private constructor() {
    companion object Factory {
        fun incompleteProfileLayer(
            path: TrackingPath,
            layerType: IncompleteProfileLayerType
        ): NavDirections {
            return GlobalNavDirections.incompleteProfileLayer(path, layerType)
        }

        /**
         * The names differ from their targets: cysaLio calls cysaLioLayer, and appUpdate below
         * calls updateSuggestionDialog.
         */
        fun cysaLio(keyCysaLioParams: CysaLioParams): NavDirections {
            return GlobalNavDirections.cysaLioLayer(keyCysaLioParams)
        }

        fun appUpdate(updateInformation: UpdateResult): NavDirections {
            return GlobalNavDirections.updateSuggestionDialog(updateInformation)
        }
    }
}
