/*
 * Carries out the actions raised by the sort-options dialog. Every close goes through
 * setResultAndDismiss, which posts a Bundle under the key SORT to the parent fragment manager and
 * then dismisses the dialog. The app-update and upgrade actions first close with a false flag and
 * then navigate. The paywall action navigates while the dialog stays open, and it posts no result.
 */
package sortoptions

import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import app.android.ext.navigate
import bundle.BundleFactory
import de.bravivan.core.android.model.PaywallOrigin

class SortOptionsDialogHandlerImpl(
    private val fragment: DialogFragment,
    private val sortOptionsDialogDirectionFactory: SortOptionsDialogDirectionFactory,
    private val navController: NavController,
    private val bundleProvider: BundleFactory,
): SortOptionsDialogHandler {
    /**
     * Listeners registered for SORT on the parent manager read the flag under the key
     * HAS_SORT_OPTION_CHANGED.
     */
    private fun setResultAndDismiss(hasSortOptionChanged: Boolean) {
        fragment.parentFragmentManager.setFragmentResult(
            "SORT",
            bundleProvider.bundleOf("HAS_SORT_OPTION_CHANGED" to hasSortOptionChanged)
        )
        fragment.dismiss()
    }

    private fun openAppUpdateDialog() {
        setResultAndDismiss(false)
        navigate(navController, sortOptionsDialogDirectionFactory.appUpdateDirection())
    }

    private fun openPaywall(sortOptionKey: String) {
        // The sort key is wrapped in PaywallOrigin.SortOptions to build the paywall direction.
        navigate(navController, sortOptionsDialogDirectionFactory.paywallDirection(PaywallOrigin.SortOptions(sortOptionKey)))
    }

    private fun openUpgradeSubscriptionDialog() {
        setResultAndDismiss(false)
        navigate(navController, sortOptionsDialogDirectionFactory.upgradeSubscriptionDirection())
    }

    override suspend fun handleAction(action: SortOptionsDialogHandler.SortOptionsDialogAction) {
        when (action) {
            is SortOptionsDialogHandler.SortOptionsDialogAction.DismissSortOptionsDialog -> setResultAndDismiss(action.hasSortOptionChanged)
            is SortOptionsDialogHandler.SortOptionsDialogAction.OpenAppUpdateDialog -> openAppUpdateDialog()
            is SortOptionsDialogHandler.SortOptionsDialogAction.OpenPaywall -> openPaywall(action.sortOptionKey)
            is SortOptionsDialogHandler.SortOptionsDialogAction.OpenUpgradeSubscriptionDialog -> openUpgradeSubscriptionDialog()
        }
    }
}
