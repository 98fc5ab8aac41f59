package app.profile.consent

import shared.EditProfileFreetextFragmentComponent

/**
 * Implemented by the application object; the free text editor fragment (app.dorsano.freetext.FreetextFragmentInjection) casts the application context to it and builds its
 * component without arguments.
 */
interface EditProfileFreetextFragmentComponentFactoryProvider {
    /**
     * The free text editor builds its component from this factory and supplies nothing of its own.
     */
    fun editProfileFreetextFragmentComponentFactory(): EditProfileFreetextFragmentComponent.Factory
}
