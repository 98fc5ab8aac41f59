package app.profile.consent

import shared.IncompleteProfileLayerComponent

/**
 * Implemented by the application object; the incomplete profile layer (app.incompleteprofile.factory.IncompleteProfileLayerFragmentInjector) casts the application context to it and builds its
 * component without arguments.
 */
interface PsapOptInHintFactory {
    /**
     * The incomplete profile layer builds its component from this factory and supplies no
     * arguments.
     */
    fun componentFactory(): IncompleteProfileLayerComponent.Factory
}
