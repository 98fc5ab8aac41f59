/*
 * Creates the DorsaNo view model, given whether the bottom navigation shows.
 */
package app.ixletra

import de.bravivan.dorsano.core.view.DorsaNoViewModelImpl

interface DorsaNoFragmentFactory {
    fun createFragment(showBottomNav: Boolean): DorsaNoViewModelImpl
}
