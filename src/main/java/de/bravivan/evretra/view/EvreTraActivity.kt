/*
 * Shows a single navigation host and starts it on the profile viewer screen, with the launching
 * intent's extras as that screen's arguments.
 */
package de.bravivan.evretra.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import de.bravivan.evretra.R

class EvreTraActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to come first, because the host fragment looked up below exists only once this
        // layout is inflated.
        setContentView(R.layout.evretra_activity)

        // set the navigation graph with its start destination and pass on the intent extras
        val navHostFragment = supportFragmentManager.findFragmentById(
            de.bravivan.userprofileviewer.R.id.main_nav_host_fragment
        ) as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(
            de.bravivan.evretra.R.navigation.featured_profiles_navigation
        ).apply {
            setStartDestination(de.bravivan.userprofileviewer.R.id.profile_viewer_fragment)
        }
        // Null extras give the start screen no arguments.
        navController.setGraph(navGraph, intent.extras)
    }
}
