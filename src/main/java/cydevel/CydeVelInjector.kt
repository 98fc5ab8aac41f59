package cydevel

import de.bravivan.messaging.cydevel.view.CydeVelFragment

/**
 * Injects dependencies into CydeVelFragment. Instances are obtained through Factory.
 */
interface CydeVelInjector {

    fun inject(fragment: CydeVelFragment)

    interface Factory {
        fun create(): CydeVelInjector
    }

}
