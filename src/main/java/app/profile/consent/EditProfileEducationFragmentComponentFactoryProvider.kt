package app.profile.consent

import shared.EditProfileEducationFragmentComponent

/**
 * Implemented by the application object; the education editor fragment (app.education.EditProfileEducationFragmentKt)
 * casts the application context to it and builds its component without arguments.
 */
interface EditProfileEducationFragmentComponentFactoryProvider {
    /**
     * The education editor builds its component from this factory and supplies nothing of its own.
     */
    fun getEditProfileEducationFragmentComponentFactory(): EditProfileEducationFragmentComponent.Factory
}
