package ui.sortoptions

import J2.o_2
import de.bravivan.brivetro.sortingoptions.view.SortOptionsDialogFragment

/**
 * Opens sort options dialogs through a supplied o_2.
 */
interface SortOptionsNavigator {
    fun showSortOptions(sortOptionsDialog: SortOptionsDialogFragment)

    /**
     * A navigator is created from the o_2 passed in.
     */
    interface Factory {
        fun create(navController: o_2): SortOptionsNavigator
    }
}
