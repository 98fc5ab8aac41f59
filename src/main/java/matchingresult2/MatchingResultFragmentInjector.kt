/*
 * Injects the fragment's dependencies through a component factory that the application context
 * must provide.
 */
package matchingresult2

import de.bravivan.app.di.component.MatchingResultFragmentComponentFactoryProvider
import de.bravivan.soldafen.partner.view.MatchingResultFragment

fun MatchingResultFragment.inject() {
    // The cast throws if the application does not implement the provider.
    val componentFactoryProvider = requireContext().applicationContext as MatchingResultFragmentComponentFactoryProvider
    componentFactoryProvider.componentFactory().create().inject(this)
}
