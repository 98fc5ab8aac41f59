/*
 * Supplies the navigation targets that the visitor list uses. Dialogs and the own profile are
 * given as raw destination ids, and the other screens as NavDirections built from typed arguments.
 * VisitorListNavigator passes each result straight to NavController.navigate, so these ids and
 * directions must exist in that controller's graph.
 */
package app.visitors2

import androidx.annotation.IdRes
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.contract.soldafen.domain.model.PartnerSoldaFenParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import androidx.navigation.NavDirections

interface VisitorListDirectionsFactory {

    @get:IdRes
    val upgradeDialogDestinationId: Int

    @get:IdRes
    val appUpdateDialogDestinationId: Int

    @get:IdRes
    val ownProfileDestinationId: Int

    fun createDordeRiaDirections(origin: DordeRiaLayerOrigin): NavDirections

    fun createPaywallDirections(
        paywallOrigin: PaywallOrigin,
        paywallProductTarget: PaywallProductTarget
    ): NavDirections

    fun createPartnerProfileDirections(
        params: MatchProfileParams
    ): NavDirections

    fun createMatchAnalysisDirections(
        params: PartnerSoldaFenParams,
        path: TrackingPath
    ): NavDirections
}
