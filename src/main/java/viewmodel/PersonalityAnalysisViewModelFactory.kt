package viewmodel

import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.messenger.app.profile.soldafen.view.model.SoldaFenActivityParams

/**
 * Creates the view model of one personality analysis from the screen's intent extras.
 */
fun interface PersonalityAnalysisViewModelFactory {
    /**
     * blockDialogs true keeps the rating dialog from being offered; false or null allows it.
     */
    fun create(
        params: SoldaFenActivityParams,
        trackingPath: TrackingPath,
        blockDialogs: Boolean?,
    ): PersonalityAnalysisViewModelImpl
}
