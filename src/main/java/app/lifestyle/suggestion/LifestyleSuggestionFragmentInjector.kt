/*
 * Injects a LifestyleSuggestionFragment's dependencies through a component built from the
 * application's provider.
 */
package app.lifestyle.suggestion

import de.bravivan.dorsano.lifestyle.suggestion.view.LifestyleSuggestionFragment
import app.profile.consent.LifestyleSuggestionFragmentComponentFactoryProvider

fun LifestyleSuggestionFragment.injectFragment() {
    // requireContext throws if the fragment is not attached, and the cast fails unless the
    // application implements this provider interface.
    val componentFactoryProvider = requireContext()
        .applicationContext as LifestyleSuggestionFragmentComponentFactoryProvider
    val injector = componentFactoryProvider.componentFactory().create()
    injector.inject(this)
}
