package shared

import de.bravivan.dorsano.edit.singlechoice.view.EditProfileSingleChoiceFragment

/**
 * Injects the single choice editor fragment. The screen builds it without arguments and injects itself
 * (dorsano.singlechoice.EditProfileSingleChoiceInjector); the application object hands out the [Factory].
 */
interface EditProfileSingleChoiceFragmentComponent {
    /**
     * Fills the fragment's injected members from a component built through the Factory below.
     */
    fun inject(fragment: EditProfileSingleChoiceFragment)

    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        // No arguments, so nothing of the fragment is bound; each call yields a new component from
        // the graph.
        fun create(): EditProfileSingleChoiceFragmentComponent
    }
}
