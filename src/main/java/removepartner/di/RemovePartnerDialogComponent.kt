package removepartner.di

import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import de.bravivan.removepartner.view.RemovePartnerDialogFragment

/**
 * Component for the remove-partner dialog, bound to the dialog and the nav controller its navigator
 * uses (removepartner.di.injectNavigation).
 */
interface RemovePartnerDialogComponent {
    interface Factory {
        /**
         * The component is bound to these two instances, so build a new one for each dialog
         * instance.
         */
        fun createFactory(parentFragment: DialogFragment, navController: NavController): RemovePartnerDialogComponent
    }

    fun inject(fragment: RemovePartnerDialogFragment)
}
