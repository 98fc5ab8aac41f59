package app.di

import cysalio.CysaLioComponent

/**
 * Implemented by the application object; the no-photo guidance layer (cysa lio) casts the
 * application context to it and builds its component without arguments
 * (dorsano.guidance.nophoto.CysaLioLayerFragmentInjector).
 */
interface CysaLioLayerFragmentComponentFactoryProvider {
    /**
     * An application object that lacks this interface makes that cast throw ClassCastException.
     */
    fun cysaLioLayerFragmentComponentFactory(): CysaLioComponent.Factory
}
