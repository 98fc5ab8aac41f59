package app.obsanex

import de.bravivan.paywall.retry.view.ObsaNexFragment

/**
 * Subclasses fill in the given fragment's dependencies; instances are created through
 * ObsaNexInjectorFactory.
 */
abstract class ObsaNexInjector {
    interface ObsaNexInjectorFactory {
        fun create(): ObsaNexInjector
    }

    abstract fun inject(obsaNexFragment: ObsaNexFragment)
}
