package app.profile.consent

import shared.FewAboutMesLayerComponent

/**
 * Implemented by the application object; the few about mes layer (app.dorsano.factories.FewAboutMesInjector) casts the application context to it and builds its
 * component without arguments.
 */
interface FewAboutMesLayerFragmentComponentFactoryProvider {
    /**
     * The few about mes layer builds its component from this factory and supplies no arguments.
     */
    fun componentFactory(): FewAboutMesLayerComponent.Factory
}
