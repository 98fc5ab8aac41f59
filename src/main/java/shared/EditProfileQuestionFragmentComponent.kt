package shared

import de.bravivan.dorsano.edit.aboutme.editor.view.EditProfileQuestionFragment

/**
 * Injects the about me answer editor. The screen builds it without arguments and injects itself
 * (editprofile.EditProfileQuestionFragmentInjector); the application object hands out the [Factory].
 */
interface EditProfileQuestionFragmentComponent {
    /**
     * Fills the fragment's injected members from a component built through the Factory below.
     */
    fun inject(fragment: EditProfileQuestionFragment)

    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        // No arguments, so nothing of the fragment is bound; each call yields a new component.
        fun create(): EditProfileQuestionFragmentComponent
    }
}
