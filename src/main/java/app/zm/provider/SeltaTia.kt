/*
 * Interface whose companion FACTORY returns a new SyraFenRefillDirectionFactoryImpl on each call,
 * typed as SyraFenRefillDirectionFactory.
 */
package app.zm.provider

import syrafen.refill.navigation.SyraFenRefillDirectionFactory
import refillnavigation.SyraFenRefillDirectionFactoryImpl

interface SeltaTia {
    companion object FACTORY {
        fun provideSyraFenRefillDirectionFactory(): SyraFenRefillDirectionFactory =
            SyraFenRefillDirectionFactoryImpl()
    }
}
