/*
 * Hosts the profile settings screens. onCreate inflates the data-bound layout, styles the status
 * bar and toolbar, then loads the profile settings navigation graph into the NavHostFragment and
 * keeps its NavController. The toolbar's up button is routed to the back dispatcher.
 */
package de.bravivan.settings.profilesettings.datasettings.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import databinding.ActivityProfileSettingsBinding
import styling.ActivityStyling
import design.ColorIds
import settingsresources.NavigationGraphs
import settingsresources.NavigationIds
import settingsresources.SettingsViewIds

class ProfileSettingsActivity : AppCompatActivity() {
    /**
     * This is assigned only at the end of onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityProfileSettingsBinding>(
            this,
            SettingsViewIds.PROFILE_SETTINGS_LAYOUT,
        )

        ActivityStyling.applyStatusBarColor(
            this,
            ColorIds.STATUS_BAR,
            true,
        )
        ActivityStyling.setupToolbar(
            this,
            binding.toolbarLayout.toolbarSecondLevel,
            "",
            true,
        )

        // The cast throws if the layout set above has no NavHostFragment under this id, so
        // setContentView must run before this lookup.
        val navHostFragment = supportFragmentManager.findFragmentById(NavigationIds.nav_host) as NavHostFragment
        val navController = navHostFragment.navController
        navController.graph = navController.navInflater.inflate(NavigationGraphs.PROFILE_SETTINGS)
        this.navController = navController
    }

    override fun onSupportNavigateUp(): Boolean {
        // Delegating to the dispatcher makes up navigation behave like back, including any
        // registered back callbacks, and returning true marks the event as handled.
        onBackPressedDispatcher.onBackPressed()

        return true
    }
}
