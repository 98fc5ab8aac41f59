/*
 * Injects a FewAboutMesLayerFragment's dependencies through a component built from the
 * application's provider.
 */
package app.dorsano.factories

import de.bravivan.dorsano.guidance.view.fewaboutmes.FewAboutMesLayerFragment
import app.profile.consent.FewAboutMesLayerFragmentComponentFactoryProvider

fun FewAboutMesLayerFragment.injectFragment() {
    // requireContext throws if the fragment is not attached, and the cast fails unless the
    // application implements the provider interface.
    val componentFactoryProvider = requireContext()
        .applicationContext as FewAboutMesLayerFragmentComponentFactoryProvider
    val injector = componentFactoryProvider.componentFactory().create()
    injector.inject(this)
}
