package shared

import de.bravivan.dorsano.edit.freetext.view.EditProfileFreetextFragment

/**
 * Injects the free text editor fragment. The screen builds it without arguments and injects itself
 * (app.dorsano.freetext.FreetextFragmentInjection); the application object hands out the [Factory].
 */
interface EditProfileFreetextFragmentComponent {
    /**
     * Fills the fragment's injected members from a component built through the Factory below.
     */
    fun inject(fragment: EditProfileFreetextFragment)

    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        // No arguments, so nothing of the fragment is bound; each call yields a new component.
        fun create(): EditProfileFreetextFragmentComponent
    }
}
