package searchsettings.di

import androidx.navigation.NavController
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import de.bravivan.searchsettings.core.view.SearchSettingsFragment

abstract class SearchSettingsFragmentComponent() {

    /**
     * Fills the injectable members of the given search settings fragment.
     */
    abstract fun inject(fragment: SearchSettingsFragment)

    interface SearchSettingsFragmentComponentFactory {
        // Each fragment needs its own component, because the activity, the fragment managers and
        // NavController are bound per call.
        fun create(
            activity: FragmentActivity,
            fragmentManager: FragmentManager,
            navController: NavController,
            parentFragmentManager: FragmentManager
        ): SearchSettingsFragmentComponent
    }
}
