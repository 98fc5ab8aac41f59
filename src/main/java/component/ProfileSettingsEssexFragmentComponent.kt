package component

import androidx.navigation.NavController
import de.bravivan.settings.profilesettings.datasettings.view.essex.ProfileSettingsEssexFragment

/**
 * Component of the profile settings essex screen, bound to the nav controller it navigates with
 * (its navigator is a Yx.NavControllerEssexNavigationHandler over that controller).
 */
interface ProfileSettingsEssexFragmentComponent {
    /**
     * Built per call from the given controller, so each screen gets its own component.
     */
    interface Factory {
        /**
         * The controller must belong to the injected screen, because the component's navigation
         * runs on it.
         */
        fun createSubComponent(navController: NavController): ProfileSettingsEssexFragmentComponent
    }

    fun inject(fragment: ProfileSettingsEssexFragment)
}
