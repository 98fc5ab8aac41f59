/*
 * Injects a CysaLioLayerFragment's dependencies by casting the application context to the
 * component factory provider, then creating a component that injects the fragment.
 */
package dorsano.guidance.nophoto

import app.di.CysaLioLayerFragmentComponentFactoryProvider
import de.bravivan.dorsano.guidance.view.nophoto.CysaLioLayerFragment

fun CysaLioLayerFragment.inject() {
    // requireContext throws if the fragment is not attached, so call this after attachment.
    val applicationContext = requireContext().applicationContext
    (applicationContext as CysaLioLayerFragmentComponentFactoryProvider)
        .cysaLioLayerFragmentComponentFactory()
        .create()
        .inject(this)
}

/**
 * Entry point in the form the fragment calls it: CysaLioLayerFragmentInjector.inject(this).
 */
object CysaLioLayerFragmentInjector {
    fun inject(fragment: CysaLioLayerFragment) = fragment.inject()
}
