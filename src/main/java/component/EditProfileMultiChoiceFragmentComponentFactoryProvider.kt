package component

import shared.EditProfileMultiChoiceFragmentComponent

/**
 * Implemented by the application object; the multi choice editor fragment (editprofile2.EditProfileMultiChoiceFragmentKt)
 * casts the application context to it and builds its component without arguments.
 */
interface EditProfileMultiChoiceFragmentComponentFactoryProvider {
    /**
     * Every application object must implement this, or the fragment's cast of its application
     * context throws.
     */
    fun editProfileMultiChoiceFragmentComponentFactory(): EditProfileMultiChoiceFragmentComponent.Factory
}
