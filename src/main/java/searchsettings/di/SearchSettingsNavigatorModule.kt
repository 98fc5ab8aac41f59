/*
 * Builds the search settings event dispatcher from the per-fragment activity, NavController and
 * parent fragment manager, plus dialog, bundle and directions factories.
 */
package searchsettings.di

import androidx.navigation.NavController
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import bundle.BundleFactory
import app.translation.di.BaseSearchSettingsDialogFactory
import searchsettings.SearchSettingsDirectionsFactory
import searchsettings.SearchSettingsEventDispatcher
import searchsettings.SearchSettingsEventDispatcherImpl

class SearchSettingsNavigatorModule {

    /**
     * Each call creates a new SearchSettingsEventDispatcherImpl and returns it as the interface;
     * the arguments are passed by position, so their order must follow that constructor.
     */
    fun provideSearchSettingsNavigator(
        activity: FragmentActivity,
        baseSearchSettingsDialogFactory: BaseSearchSettingsDialogFactory,
        bundleProvider: BundleFactory,
        navController: NavController,
        parentFragmentManager: FragmentManager,
        searchSettingsDirectionsFactory: SearchSettingsDirectionsFactory
    ): SearchSettingsEventDispatcher =
        SearchSettingsEventDispatcherImpl(
            activity,
            baseSearchSettingsDialogFactory,
            bundleProvider,
            navController,
            parentFragmentManager,
            searchSettingsDirectionsFactory
        )
}
