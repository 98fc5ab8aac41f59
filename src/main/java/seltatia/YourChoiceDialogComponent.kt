package seltatia

import androidx.fragment.app.DialogFragment
import sytaro.view.YourChoiceDialogFragment

/**
 * Injects one your-choice dialog: its view model factory and its navigator.
 */
interface YourChoiceDialogComponent {
    fun inject(fragment: YourChoiceDialogFragment)

    /**
     * Builds a component bound to the dialog it injects.
     */
    interface Factory {
        // The result is bound to this dialog, so build a new component per dialog instance.
        fun create(dialogFragment: DialogFragment): YourChoiceDialogComponent
    }
}
