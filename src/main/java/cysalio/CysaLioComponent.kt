package cysalio

import de.bravivan.dorsano.guidance.view.nophoto.CysaLioLayerFragment

/**
 * Injects the no-photo guidance layer (cysa lio), which builds it without arguments
 * (dorsano.guidance.nophoto.CysaLioLayerFragmentInjector).
 * ExtendedComponentAccessors.cysaLioFactory() hands out the [Factory]; AppComponentDelegate builds
 * it for cysalio.CysaLioComponentProvider.
 */
interface CysaLioComponent {
    /**
     * Fills the fragment's injected members; call it before they are used.
     */
    fun inject(fragment: CysaLioLayerFragment)

    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        fun create(): CysaLioComponent
    }
}
