/*
 * Defines the requests a sort-options dialog can raise, along with a suspending entry point that
 * acts on them.
 */
package sortoptions

interface SortOptionsDialogHandler {
    sealed class SortOptionsDialogAction {
        data object OpenAppUpdateDialog: SortOptionsDialogAction()
        data class OpenPaywall(val sortOptionKey: String): SortOptionsDialogAction()
        data object OpenUpgradeSubscriptionDialog : SortOptionsDialogAction()
        /**
         * The flag is passed on as the dialog's result.
         */
        data class DismissSortOptionsDialog(val hasSortOptionChanged: Boolean): SortOptionsDialogAction()
    }
    suspend fun handleAction(action: SortOptionsDialogAction)
}
