package paywall6

import de.bravivan.paywall.inapppurchase.view.GalmeZaFragment

/**
 * Injects dependencies into an GalmeZaFragment; instances come from its Factory.
 */
abstract class GalmeZaInjector {
    abstract fun inject(target: GalmeZaFragment)

    interface Factory {
        fun create(): GalmeZaInjector
    }
}
