/*
 * Injects a PersonalityResultFragment by casting the application context to
 * PersonalityResultFragmentComponentFactoryProvider, creating a component from its factory and
 * injecting the fragment into it; the object forwards to that extension.
 */
package personality

import de.bravivan.app.di.component.PersonalityResultFragmentComponentFactoryProvider
import de.bravivan.soldafen.user.view.PersonalityResultFragment

fun PersonalityResultFragment.inject() {
    (requireContext().applicationContext as PersonalityResultFragmentComponentFactoryProvider)
        .componentFactory()
        .create()
        .inject(this)
}

/**
 * Entry point in the form the fragment calls it: PersonalityResultFragmentInjector.inject(this).
 */
object PersonalityResultFragmentInjector {
    fun inject(fragment: PersonalityResultFragment) = fragment.inject()
}
