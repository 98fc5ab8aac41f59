package di

import shared.EditProfileKidsComponent

/**
 * Implemented by the application object; EditProfileKidsActivity checks its application context
 * for it and injects itself through the component it hands out.
 */
interface EditProfileKidsComponentProvider {
    /**
     * Reached only after the activity has found this provider on its application context.
     */
    fun editProfileKidsComponent(): EditProfileKidsComponent
}
