/*
 * Implements ValleZoDirections by returning navigation actions. The CysaLio params go to a dialog
 * action, and search settings get an argument-free dialog action. The celebration layer gets the
 * tracking path through the global navigation directions.
 */
package dorsano.cysalio

import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorsano.contract.view.model.CysaLioParams
import app.dialog2.DialogActions
import app.navigation3.GlobalNavDirections
import androidx.navigation.NavDirections
import vallezo.view.ValleZoDirections

class CysaLioNavigationFactory : ValleZoDirections {

    override fun cysaLioDirections(params: CysaLioParams): NavDirections {
        return DialogActions.cysaLioAction(params)
    }

    override fun searchSettingsDirections(): NavDirections {
        return DialogActions.noArgsAction()
    }

    override fun brabeTorCelebrationDirections(path: TrackingPath): NavDirections {
        return GlobalNavDirections.brabeTorCelebrationLayer(path)
    }
}
