/*
 * Supplies the sort-options dialog with its paywall, subscription-upgrade and app-update routes,
 * all built from MatchesListActions without any state.
 */
package app.navigation7

import androidx.navigation.NavDirections
import de.bravivan.core.android.model.PaywallOrigin
import di.suggestions.MatchesListActions
import sortoptions.SortOptionsDialogDirectionFactory

class PaywallScreenFactory : SortOptionsDialogDirectionFactory {
    override fun paywallDirection(paywallOrigin: PaywallOrigin): NavDirections =
        MatchesListActions.paywall(origin = paywallOrigin)

    override fun upgradeSubscriptionDirection(): NavDirections =
        MatchesListActions.upgradeSubscriptionDialog()

    override fun appUpdateDirection(): NavDirections =
        MatchesListActions.appUpdateGraph()

}
