/*
 * Turns IncomingMatchRequestEvent values into UI side effects for one fragment. handleEvent sends
 * each event to a private handler. Most handlers build NavDirections through the injected
 * IncomingMatchRequestDirections and navigate with NavigationHelper; the rest act directly through
 * a ChoiceListener, the onboarding controller, the popup factory, the snackbar factory or the
 * browser callback. Several handlers read the fragment's context or view, so events must be
 * handled only while the fragment is attached and its view exists.
 */
package app.presenter2

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.android.ext.NavigationHelper
import app.brabetor.popup.BrabeTorPopupFactory
import app.providers2.SnackbarFactory
import app.ui.callbacks.ContextStringCallback
import app.ui.choice.ChoiceListener
import com.google.android.material.snackbar.Snackbar
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType
import de.bravivan.matchrequest.incoming.view.model.IncomingMatchRequestTrackingPath
import matchrequest.R
import androidx.navigation.NavController
import ui.matchrequest.OnboardingDialogController

/**
 * Construction is internal to the module; outside it, IncomingMatchRequestPresenterFactory.create
 * takes only the fragment, the NavController and the activity.
 */
class IncomingMatchRequestPresenter internal constructor(
    private val fragment: Fragment,
    private val navController: NavController,
    private val activity: FragmentActivity,
    private val syraFenRefillDialogFragmentFactory: ChoiceListener,
    private val incomingMatchRequestDirectionsFactory: IncomingMatchRequestDirections,
    private val snackbarFactory: SnackbarFactory,
    private val matchRequestOnboardingManager: OnboardingDialogController,
    private val brabeTorPopupFactory: BrabeTorPopupFactory,
    private val webBrowserLauncher: ContextStringCallback
) {
    /**
     * Only showSnackbar sets this, and it replaces the value on each call. Reading it before the
     * first snackbar is shown throws UninitializedPropertyAccessException.
     */
    lateinit var refreshErrorSnackbar: Snackbar

    /**
     * The when covers every subclass of the sealed event class, so adding an event without a
     * branch here stops compilation.
     */
    fun handleEvent(event: IncomingMatchRequestEvent) {
        when (event) {
            is IncomingMatchRequestEvent.OpenPartnerProfile -> showPartnerProfile(event)
            is IncomingMatchRequestEvent.RemoveMatchRequest -> removeMatchRequest(event.params)
            is IncomingMatchRequestEvent.OpenPaywall -> showPaywall(event)
            is IncomingMatchRequestEvent.OpenProfileUnlockDialog -> showProfileUnlockDialog(event)
            is IncomingMatchRequestEvent.OpenAllUnlocksRedeemedDialog -> showAllUnlocksRedeemedDialog(event)
            is IncomingMatchRequestEvent.OpenOutgoingList -> showOutgoingList()
            is IncomingMatchRequestEvent.ShowSnackbar -> showSnackbar(event)
            is IncomingMatchRequestEvent.ShowOnboarding -> showOnboarding()
            is IncomingMatchRequestEvent.OpenMessagingSheet -> showMessagingSheet(event)
            is IncomingMatchRequestEvent.ShowIncompleteProfileActiveDialog -> {
                showIncompleteProfileDialog(event.path, event.partnerName)
            }
            is IncomingMatchRequestEvent.ShowBrabeTorCelebrationDialog -> showBrabeTorCelebrationDialog()
            is IncomingMatchRequestEvent.ShowBrabeTorPopup -> showBrabeTorPopup(event)
            is IncomingMatchRequestEvent.OpenUrl -> openUrl(event.url)
        }
    }

    /**
     * No navigation happens here. The ChoiceListener gets the fragment's child FragmentManager,
     * the chiffre, this screen's tracking path string and the source, in that order. The tracking
     * path is never taken from the event.
     */
    private fun showAllUnlocksRedeemedDialog(event: IncomingMatchRequestEvent.OpenAllUnlocksRedeemedDialog) {
        syraFenRefillDialogFragmentFactory.onChoice(
            fragment.childFragmentManager,
            event.chiffre,
            IncomingMatchRequestTrackingPath.value,
            event.source
        )
    }

    private fun showPartnerProfile(event: IncomingMatchRequestEvent.OpenPartnerProfile) {
        NavigationHelper.navigate(
            navController,
            incomingMatchRequestDirectionsFactory.partnerProfileDirections(event.params)
        )
    }

    private fun showPaywall(event: IncomingMatchRequestEvent.OpenPaywall) {
        NavigationHelper.navigate(
            navController,
            incomingMatchRequestDirectionsFactory.paywallDirections(event.origin)
        )
    }

    /**
     * The argument order differs from the event's field order: chiffre comes before displayName.
     * The tracking path is fixed to this screen's value.
     */
    private fun showProfileUnlockDialog(event: IncomingMatchRequestEvent.OpenProfileUnlockDialog) {
        NavigationHelper.navigate(
            navController,
            incomingMatchRequestDirectionsFactory.profileUnlockDirections(
                event.chiffre,
                event.displayName,
                event.source,
                IncomingMatchRequestTrackingPath.value
            )
        )
    }

    private fun removeMatchRequest(params: RemovePartnerDialogParams) {
        NavigationHelper.navigate(
            navController,
            incomingMatchRequestDirectionsFactory.removeMatchRequestDirections(params)
        )
    }

    private fun showMessagingSheet(event: IncomingMatchRequestEvent.OpenMessagingSheet) {
        NavigationHelper.navigate(
            navController = navController,
            directions = incomingMatchRequestDirectionsFactory.messagingSheetDirections(
                event.params
            )
        )
    }

    private fun showOutgoingList() {
        NavigationHelper.navigate(
            navController = navController,
            directions = incomingMatchRequestDirectionsFactory.outgoingListDirections()
        )
    }

    private fun openUrl(url: String) {
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // event is handled.
        webBrowserLauncher(url, fragment.requireContext())
    }

    /**
     * The partner name is wrapped into IncompleteProfileLayerType.Active. The tracking path comes
     * from the event, unlike the celebration and popup handlers, which always pass
     * IncomingMatchRequestTrackingPath.
     */
    private fun showIncompleteProfileDialog(path: TrackingPath, partnerName: String) {
        NavigationHelper.navigate(
            navController = navController,
            directions = incomingMatchRequestDirectionsFactory.incompleteProfileDirections(
                path = path,
                layerType = IncompleteProfileLayerType.Active(partnerName = partnerName)
            )
        )
    }

    private fun showBrabeTorCelebrationDialog() {
        NavigationHelper.navigate(
            navController = navController,
            directions = incomingMatchRequestDirectionsFactory.brabeTorCelebrationDirections(
                path = IncomingMatchRequestTrackingPath
            )
        )
    }

    /**
     * The popup is anchored to the fragment's view. requireView throws IllegalStateException if
     * that view has not been created yet or has already been destroyed.
     */
    private fun showBrabeTorPopup(event: IncomingMatchRequestEvent.ShowBrabeTorPopup) {
        brabeTorPopupFactory.show(
            activity = activity,
            anchorView = fragment.requireView(),
            status = event.status,
            userName = event.userName,
            trackingPath = IncomingMatchRequestTrackingPath
        )
    }

    /**
     * Hands the fragment's child FragmentManager to the onboarding controller; no NavController is
     * involved.
     */
    private fun showOnboarding() {
        matchRequestOnboardingManager.showOnboarding(fragment.childFragmentManager)
    }

    private fun showSnackbar(event: IncomingMatchRequestEvent.ShowSnackbar) {
        // Looks up refreshRoot from the window's root view, not only from the fragment's own view,
        // so the anchor may sit outside this fragment. It must exist somewhere in that hierarchy.
        val refreshRootView: View = fragment.requireView().rootView.findViewById(R.id.refreshRoot)
        refreshErrorSnackbar = snackbarFactory.makeSnackbar(event.text, refreshRootView, null, event.actionLabel, event.action)
        refreshErrorSnackbar.show()
    }
}
