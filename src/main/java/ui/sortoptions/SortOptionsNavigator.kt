package ui.sortoptions

import androidx.navigation.NavController
import de.bravivan.brivetro.sortingoptions.view.SortOptionsDialogFragment

/**
 * Opens sort options dialogs through a supplied NavController.
 */
interface SortOptionsNavigator {
    fun showSortOptions(sortOptionsDialog: SortOptionsDialogFragment)

    /**
     * A navigator is created from the NavController passed in.
     */
    interface Factory {
        fun create(navController: NavController): SortOptionsNavigator
    }
}
