/*
 * Exposes a SplashActivityInjectorFactory instance through a property named settings.
 */
package app.visitor.api

import app.launch.SplashActivityInjector

interface SettingsProvider {
    val settings: SplashActivityInjector.SplashActivityInjectorFactory
}
