package dorsano.kids.navigation

import de.bravivan.dorsano.kids.view.EditProfileKidsFragment
import app.profile.consent.EditProfileKidsFragmentComponentFactoryProvider

// The application context provides the component factory used for injection
fun EditProfileKidsFragment.inject() {
    // This cast fails with ClassCastException if the application does not implement the provider
    // interface.
    val appProvider = requireContext().applicationContext as EditProfileKidsFragmentComponentFactoryProvider
    val subComponent = appProvider.editProfileKidsFragmentComponentFactory().create()
    // Injection must run before any injected field of the fragment is read.
    subComponent.inject(this)
}

/**
 * Entry point in the form the fragment calls it: EditProfileKidsFragmentInjector.inject(this).
 */
object EditProfileKidsFragmentInjector {
    fun inject(fragment: EditProfileKidsFragment) = fragment.inject()
}
