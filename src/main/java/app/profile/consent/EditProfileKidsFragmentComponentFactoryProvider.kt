package app.profile.consent

import shared.EditProfileKidsComponent

/**
 * Implemented by the application object; the kids question fragment casts the application context
 * to it and builds its component without arguments
 * (dorsano.kids.navigation.EditProfileKidsFragmentInjector).
 */
interface EditProfileKidsFragmentComponentFactoryProvider {
    /**
     * The kids question fragment builds its component from this factory and supplies no arguments.
     */
    fun editProfileKidsFragmentComponentFactory(): EditProfileKidsComponent.Factory
}
