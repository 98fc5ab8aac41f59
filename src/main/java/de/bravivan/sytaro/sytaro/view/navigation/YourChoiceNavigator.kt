package de.bravivan.sytaro.sytaro.view.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.contract.yourchoice.model.SytaRoConstants

/**
 * Navigator of one your-choice dialog. The dialog is shown on its host's child fragment manager
 * (SytaRoFlowLauncher), so a paywall choice goes back to the host as a fragment result under
 * YOUR_CHOICE_LAYER_REQUEST_KEY (product target and origin), which the host opens; then the dialog
 * closes.
 */
class YourChoiceNavigator(
    private val dialogFragment: DialogFragment,
) {

    fun navigate(navigationEvent: YourChoiceNavigationEvent) {
        when (navigationEvent) {
            // A plain close sends no result, so the host opens no paywall.
            YourChoiceNavigationEvent.Close -> dialogFragment.dismiss()
            is YourChoiceNavigationEvent.Subscription ->
                closeWithPaywallResult(
                    SytaRoConstants.PAYWALL_TARGET_KEY to PaywallProductTarget.PREMIUM,
                    SytaRoConstants.PAYWALL_ORIGIN_KEY to navigationEvent.origin,
                )
            is YourChoiceNavigationEvent.Paywall ->
                closeWithPaywallResult(
                    SytaRoConstants.PAYWALL_TARGET_KEY to PaywallProductTarget.MATCH_UNLOCK,
                    SytaRoConstants.PAYWALL_ORIGIN_KEY to navigationEvent.origin,
                )
            // The paywall the host opens loads the same offer and shows its show room.
            YourChoiceNavigationEvent.ShowRoom ->
                closeWithPaywallResult(SytaRoConstants.PAYWALL_TARGET_KEY to PaywallProductTarget.MATCH_UNLOCK)
        }
    }

    /**
     * Sets the result on the dialog's parent fragment manager, the one the host listens on;
     * ShowRoom passes no origin key.
     */
    private fun closeWithPaywallResult(vararg result: Pair<String, Any?>) {
        dialogFragment.parentFragmentManager.setFragmentResult(
            SytaRoConstants.YOUR_CHOICE_LAYER_REQUEST_KEY,
            bundleOf(*result),
        )
        // Dismissed only after the result is set, so the host receives the result even though the
        // dialog goes away.
        dialogFragment.dismiss()
    }
}
