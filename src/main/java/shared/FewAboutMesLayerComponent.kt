package shared

import de.bravivan.dorsano.guidance.view.fewaboutmes.FewAboutMesLayerFragment

/**
 * Injects the few about mes layer. The screen builds it without arguments and injects itself
 * (app.dorsano.factories.FewAboutMesInjector); the application object hands out the [Factory].
 */
interface FewAboutMesLayerComponent {
    /**
     * The fragment passes itself right after building the component; its injected members are set
     * by this call.
     */
    fun inject(fragment: FewAboutMesLayerFragment)

    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        fun create(): FewAboutMesLayerComponent
    }
}
