package de.bravivan.app.di.component

import shared.SettingsMoreComponent

/**
 * Implemented by the application object; the "more" settings screen casts the application context
 * to it and builds its component from its context and nav controller
 * (settings.more.nav.SettingsMoreFragmentExtensions).
 */
interface SettingsMoreFragmentComponentFactoryProvider {
    /**
     * A name of its own, so it can't clash with the componentFactory() of other providers on the
     * same application object.
     */
    fun settingsMoreFragmentComponentFactory(): SettingsMoreComponent.Factory
}
