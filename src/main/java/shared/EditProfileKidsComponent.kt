package shared

import de.bravivan.dorsano.kids.view.EditProfileKidsActivity
import de.bravivan.dorsano.kids.view.EditProfileKidsFragment

/**
 * Injects the kids question of the profile editor: the activity takes it from the application
 * (editProfileKidsComponent()), the fragment builds it through the [Factory]
 * (dorsano.kids.navigation.EditProfileKidsFragmentInjector).
 * ComponentAccessors.editProfileKidsFactory() hands out the [Factory].
 */
interface EditProfileKidsComponent {
    fun inject(activity: EditProfileKidsActivity)
    /**
     * The fragment builds its own component through the Factory, separate from the one the
     * activity gets from the application.
     */
    fun inject(fragment: EditProfileKidsFragment)

    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        // No arguments; each call yields a new component.
        fun create(): EditProfileKidsComponent
    }
}
