package shared

import de.bravivan.dorsano.edit.education.view.EditProfileEducationFragment

/**
 * Injects the education editor fragment. The screen builds it without arguments and injects itself
 * (app.education.EditProfileEducationFragmentKt); the application object hands out the [Factory].
 */
interface EditProfileEducationFragmentComponent {
    /**
     * Fills the fragment's injected members from a component built through the Factory below.
     */
    fun inject(fragment: EditProfileEducationFragment)

    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        // No arguments, so nothing of the fragment is bound; each call yields a new component.
        fun create(): EditProfileEducationFragmentComponent
    }
}
