/*
 * Injects dependencies into a SplashActivity; the nested factory supplies injector instances.
 */
package app.launch

import de.bravivan.messenger.splash.SplashActivity

interface SplashActivityInjector {
    fun inject(splashActivity: SplashActivity)

    interface SplashActivityInjectorFactory {
        fun create(): SplashActivityInjector
    }
}
