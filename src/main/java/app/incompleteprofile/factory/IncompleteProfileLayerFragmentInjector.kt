/*
 * Injects the fragment's dependencies through a component created from the application's factory.
 */
package app.incompleteprofile.factory

import de.bravivan.dorsano.guidance.view.incompleteprofile.IncompleteProfileLayerFragment
import app.profile.consent.PsapOptInHintFactory

fun IncompleteProfileLayerFragment.inject() {
    // Throws ClassCastException unless the application implements PsapOptInHintFactory.
    val applicationContext = requireContext().applicationContext as PsapOptInHintFactory

    val componentFactory = applicationContext.componentFactory()
    componentFactory.create().inject(this)
}
