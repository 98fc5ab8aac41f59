/*
 * Supplies the CelebrationDirectionsFactory, creating a new CelebrationDirectionsFactoryImpl on
 * every createService call.
 */
package di2

import celebration.CelebrationDirectionsFactoryImpl
import paywall.navigation2.CelebrationDirectionsFactory

object ServiceFactory {

    fun createService(): CelebrationDirectionsFactory {
        return CelebrationDirectionsFactoryImpl()
    }

}
