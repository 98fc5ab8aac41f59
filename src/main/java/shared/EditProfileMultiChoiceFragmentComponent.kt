package shared

import de.bravivan.dorsano.edit.multichoice.view.EditProfileMultiChoiceFragment

/**
 * Injects the multi choice editor fragment. The screen builds it without arguments and injects itself
 * (editprofile2.EditProfileMultiChoiceFragmentKt); the application object hands out the [Factory].
 */
interface EditProfileMultiChoiceFragmentComponent {
    /**
     * Fills the fragment's injected members from a component built through the Factory below.
     */
    fun inject(fragment: EditProfileMultiChoiceFragment)

    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        // No arguments, so nothing of the fragment is bound; each call yields a new component from
        // the graph.
        fun create(): EditProfileMultiChoiceFragmentComponent
    }
}
