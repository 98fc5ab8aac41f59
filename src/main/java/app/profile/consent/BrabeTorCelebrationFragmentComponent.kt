package app.profile.consent

import de.bravivan.brabetor.celebration.view.BrabeTorCelebrationFragment

/**
 * Injects the BrabeTor celebration layer. The dialog builds it without arguments and injects
 * itself (brabetor.celebration.injectComponent); the application object hands out the [Factory].
 */
interface BrabeTorCelebrationFragmentComponent {
    /**
     * Fills the fragment's injected members from the application graph.
     */
    fun inject(fragment: BrabeTorCelebrationFragment)

    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        fun create(): BrabeTorCelebrationFragmentComponent
    }
}
