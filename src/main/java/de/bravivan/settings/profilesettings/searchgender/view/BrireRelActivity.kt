/*
 * Shows the search-gender settings screen by setting its layout, applying the shared activity
 * style, then finding the navigation host fragment in that layout and installing the inflated
 * navigation graph. The lookup must follow setContentView, because the host fragment exists only
 * once the layout is inflated.
 */
package de.bravivan.settings.profilesettings.searchgender.view

import activitystyling.ActivityStyler
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import commonresources.CommonResources
import settingsresources.SettingsNavHostIds
import settingsresources.SettingsNavigationGraphs
import settingsresources.SettingsViewIds

class BrireRelActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(SettingsViewIds.SEARCH_GENDER_SETTINGS_ACTIVITY)
        ActivityStyler.applyStyle(this, CommonResources.ACTIVITY_STYLE, true)

        // The cast throws if the layout has no fragment with this id.
        val host = supportFragmentManager.findFragmentById(SettingsNavHostIds.BrireRelNavigationHost) as NavHostFragment
        val navController = host.navController
        val graph = navController.navInflater.inflate(SettingsNavigationGraphs.brireRelNavigation)
        // An empty Bundle is passed rather than the intent extras, so nothing from the launching
        // intent reaches the start destination.
        navController.setGraph(graph, Bundle())
    }
}
