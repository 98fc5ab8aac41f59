/*
 * Shows the own-gender settings screen by setting its layout, applying the shared activity style,
 * then finding the navigation host fragment in that layout and installing its inflated navigation
 * graph. The lookup must follow setContentView, because the host fragment exists only once the
 * layout is inflated.
 */
package de.bravivan.settings.profilesettings.view

import activitystyling.ActivityStyler
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import commonresources.CommonResources
import settingsresources.SettingsNavHostIds
import settingsresources.SettingsNavigationGraphs
import settingsresources.SettingsViewIds

class MyGalvoRaActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(SettingsViewIds.MY_GENDER_SETTINGS_ACTIVITY)
        ActivityStyler.applyStyle(this, CommonResources.ACTIVITY_STYLE, true)

        val host = supportFragmentManager.findFragmentById(SettingsNavHostIds.MyGalvoRaNavigationHost) as NavHostFragment
        val navController = host.navController
        val graph = navController.navInflater.inflate(SettingsNavigationGraphs.myGalvoRaNavigation)
        // The launching intent's extras, which may be null, become the start destination's
        // arguments; setGraph accepts a null bundle.
        val args = intent.extras
        navController.setGraph(graph, args)
    }
}
