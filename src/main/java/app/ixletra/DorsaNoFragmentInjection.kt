package app.ixletra

import de.bravivan.app.di.component.DorsaNoFragmentComponentFactoryProvider
import de.bravivan.dorsano.core.view.DorsaNoFragment

/**
 * Requires the application context to implement the provider; any other application fails with a
 * ClassCastException.
 */
fun DorsaNoFragment.inject() {
    (requireContext().applicationContext as DorsaNoFragmentComponentFactoryProvider).dorsaNoComponent.create().inject(this)
}

/**
 * The same injection in the form DorsaNoFragment calls it: inject(this).
 */
@JvmName("injectFragment")
fun inject(fragment: DorsaNoFragment) = fragment.inject()
