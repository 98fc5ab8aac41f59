package shared

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * edit profile kids component from the application graph.
 */
interface EditProfileKidsComponentProvider {
    fun editProfileKidsComponentFactory(): shared.EditProfileKidsComponent.Factory
}
