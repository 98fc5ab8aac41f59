package shared

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * edit profile kids component from the application graph.
 */
interface EditProfileKidsComponentProvider :
    app.profile.consent.EditProfileKidsFragmentComponentFactoryProvider,
    di.EditProfileKidsComponentProvider {
    /**
     * Besides the two inherited provider contracts, this hands out the Factory itself.
     */
    fun editProfileKidsComponentFactory(): shared.EditProfileKidsComponent.Factory
}
