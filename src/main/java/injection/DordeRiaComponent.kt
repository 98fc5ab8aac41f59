package injection

import androidx.fragment.app.FragmentActivity
import de.bravivan.dorderia.view.DordeRiaDialogFragment

/**
 * Injects the rating dialog's navigator and view model factory. Built for the activity showing the
 * dialog, on which the navigator opens the follow-up dialogs.
 */
interface DordeRiaComponent {
    fun inject(fragment: DordeRiaDialogFragment)

    interface Builder {
        // Takes the activity and builds in one call; there is no separate build step.
        fun activity(activity: FragmentActivity): DordeRiaComponent
    }
}
