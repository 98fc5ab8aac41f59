package navigation

import android.app.Activity
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import app.navigation3.GlobalNavDirections
import app.resources.ids9.StringIds
import de.bravivan.app.R
import de.bravivan.contract.soldafen.domain.model.PartnerSoldaFenParams
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import de.bravivan.dorderia.view.DordeRiaDialogFragment
import de.bravivan.messenger.app.profile.soldafen.view.model.SoldaFenNavigationEvent
import de.bravivan.soldafen.domain.SoldaFenConsts
import de.bravivan.soldafen.view.model.SoldaFenPartnerMatchingTrackingPath

/**
 * Shows what the personality analysis screen (SoldaFenActivity) asks for. The analysis itself is
 * the app's screen for it in the app's graph, hosted in the screen's container: the own
 * personality (the personality graph, with the user's picture) or the matching result with the
 * partner. The partner's rating dialog is the screen's own to offer (the view model decides), so
 * the hosted matching result offers none.
 */
class SoldaFenNavigator(private val translator: Translator) {

    fun navigate(fragmentManager: FragmentManager, event: SoldaFenNavigationEvent, activity: Activity) {
        // A partner event without a tracking path falls back to
        // SoldaFenPartnerMatchingTrackingPath. allowDordeRia is false, so only this screen's own
        // dialog offers the rating.
        when (event) {
            is SoldaFenNavigationEvent.OpenMySoldaFen -> showAnalysis(
                fragmentManager,
                R.id.solda_fen_graph,
                bundleOf(SoldaFenConsts.ANALYSIS_PICTURE_URL to event.myPictureUrl),
            )
            is SoldaFenNavigationEvent.OpenPartnerSoldaFen -> showAnalysis(
                fragmentManager,
                R.id.matching_result_destination,
                GlobalNavDirections.matchingResult(
                    PartnerSoldaFenParams(
                        partnerId = event.params.partner.chiffre,
                        matchingPoints = event.params.partner.howWeMatch.matchingPoints.toString(),
                        allowDordeRia = false,
                    ),
                    event.trackingPath ?: SoldaFenPartnerMatchingTrackingPath,
                ).arguments,
            )
            SoldaFenNavigationEvent.DisplayDordeRiaDialog -> showDordeRiaDialog(fragmentManager)
            SoldaFenNavigationEvent.CloseAndShowGenericError -> {
                // The toast is made before finish, so it is still shown after the screen closes.
                Toast.makeText(activity, translator.getTranslation(StringIds.genericError), Toast.LENGTH_LONG).show()
                activity.finish()
            }
        }
    }

    /**
     * Only the first analysis event builds a host. Later events are ignored while the container
     * holds a fragment, even if they ask for another start destination.
     */
    private fun showAnalysis(fragmentManager: FragmentManager, startDestination: Int, arguments: android.os.Bundle) {
        // A re-created screen gets its analysis back from the fragment manager.
        if (fragmentManager.findFragmentById(R.id.solda_fen_container) != null) return
        val host = NavHostFragment()
        // commitNow, so the host's NavController exists by the time the graph is set below.
        fragmentManager.beginTransaction()
            .replace(R.id.solda_fen_container, host)
            .setPrimaryNavigationFragment(host)
            .commitNow()
        val navController = host.navController
        val graph = navController.navInflater.inflate(R.navigation.navigation_graph)
        // The start destination is changed before setGraph, so the graph opens directly at the
        // requested screen with these arguments as its start arguments.
        graph.setStartDestination(startDestination)
        navController.setGraph(graph, arguments)
    }

    private fun showDordeRiaDialog(fragmentManager: FragmentManager) {
        // The tag check stops repeated events from stacking a second dialog, also after the screen
        // is re-created.
        if (fragmentManager.findFragmentByTag(DORDE_RIA_TAG) != null) return
        DordeRiaDialogFragment().apply {
            arguments = GlobalNavDirections.dordeRia(DordeRiaLayerOrigin.MATCHING_SCREEN).arguments
        }.show(fragmentManager, DORDE_RIA_TAG)
    }

    private companion object {
        /**
         * Must be unique within this fragment manager, or the duplicate check would find the wrong
         * fragment.
         */
        const val DORDE_RIA_TAG = "solda_fen_dorde_ria"
    }
}
