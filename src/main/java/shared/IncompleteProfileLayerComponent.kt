package shared

import de.bravivan.dorsano.guidance.view.incompleteprofile.IncompleteProfileLayerFragment

/**
 * Injects the incomplete profile layer. The screen builds it without arguments and injects itself
 * (app.incompleteprofile.factory.IncompleteProfileLayerFragmentInjector); the application object hands out the [Factory].
 */
interface IncompleteProfileLayerComponent {
    /**
     * The layer passes itself right after building the component; its injected members are set by
     * this call.
     */
    fun inject(fragment: IncompleteProfileLayerFragment)

    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        fun create(): IncompleteProfileLayerComponent
    }
}
