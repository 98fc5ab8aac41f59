/*
 * Declares the contract for supplying dependencies into a ValleZoFragment.
 */
package evretra

import de.bravivan.vallezo.view.ValleZoFragment

abstract class ValleZoFragmentInjector {

    abstract fun injectFragment(fragment: ValleZoFragment)
}
