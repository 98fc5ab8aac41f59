package personality

import de.bravivan.app.di.component.PersonalityResultFragmentComponentFactoryProvider
import de.bravivan.soldafen.user.view.PersonalityResultFragment

/**
 * Requires the application object to implement PersonalityResultFragmentComponentFactoryProvider,
 * otherwise the cast throws at injection.
 */
fun PersonalityResultFragment.inject() {
    (requireContext().applicationContext as PersonalityResultFragmentComponentFactoryProvider)
        .componentFactory()
        .create()
        .inject(this)
}
