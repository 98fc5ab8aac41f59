package app.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.R
import app.navigation3.GlobalNavDirections
import app.resources.layout.LayoutResources
import de.bravivan.contract.appupdate.core.domain.model.UpdateResult
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorsano.contract.view.model.CysaLioParams
import de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType
import di.suggestions.MatchesListActions

/**
 * The main graph's directions the match list leaves its tab with: the other tabs and the screens
 * of the matches tab by destination id, the layers and dialogs through the match list's own and
 * the global actions.
 */
class MainDirections private constructor() {

    /**
     * Named companion with a private constructor: callers write MainDirections.homeDirection() and
     * never create an instance.
     */
    companion object Factory {
        /**
         * Opens the search settings, the destination the search settings screen answers from.
         */
        fun backDirection(): NavDirections = ActionOnlyNavDirections(R.id.search_settings_graph)

        /** Switches to the chat list tab. */
        fun homeDirection(): NavDirections = ActionOnlyNavDirections(R.id.navigation_inbox)

        /**
         * The parameters go unchanged to the match list's own action.
         */
        fun removePartnerDirection(params: RemovePartnerDialogParams): NavDirections =
            MatchesListActions.createRemovePartnerAction(params)

        /**
         * Opens the featured profiles; LayoutResources.layoutMain is the id the featured profiles
         * screen takes as its own destination.
         */
        fun restartDirection(): NavDirections = ActionOnlyNavDirections(LayoutResources.layoutMain)

        /**
         * The tracking path and the layer type are handed to the layer together as its arguments.
         */
        fun incompleteProfileDirection(path: TrackingPath, layerType: IncompleteProfileLayerType): NavDirections =
            GlobalNavDirections.incompleteProfileLayer(path, layerType)

        fun matchProfileDirection(params: MatchProfileParams): NavDirections =
            MatchesListActions.createMatchProfileAction(params)

        fun cysaLioDirection(params: CysaLioParams): NavDirections = GlobalNavDirections.cysaLioLayer(params)

        /**
         * Only the UpdateInformation case of UpdateResult can open the update dialog.
         */
        fun updateDirection(data: UpdateResult.UpdateInformation): NavDirections =
            GlobalNavDirections.updateSuggestionDialog(data)
    }
}
