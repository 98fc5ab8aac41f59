package navigation

import de.bravivan.upgradesubscriptiondialog.view.navigation.model.UpgradeSubscriptionDialogNavigationEvent

/**
 * Carries out the upgrade subscription dialog's navigation events; the dialog gets it injected and
 * hands every event it collects to [navigate].
 */
interface UpgradeSubscriptionComponent {
    /**
     * Returns nothing, so each event must carry everything the navigation needs.
     */
    fun navigate(navigationEvent: UpgradeSubscriptionDialogNavigationEvent)
}
