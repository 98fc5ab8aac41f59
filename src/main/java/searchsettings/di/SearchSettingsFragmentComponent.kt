package searchsettings.di

import J2.o_2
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
        // o_2 are bound per call.
        fun create(
            activity: FragmentActivity,
            fragmentManager: FragmentManager,
            navController: o_2,
            parentFragmentManager: FragmentManager
        ): SearchSettingsFragmentComponent
    }
}
