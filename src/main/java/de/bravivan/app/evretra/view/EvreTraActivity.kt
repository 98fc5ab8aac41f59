/*
 * Hosts the featured-profiles screen: it inflates the layout and sets up the toolbar, then loads
 * featured_profiles_graph into the layout's NavHostFragment.
 */
package de.bravivan.app.evretra.view

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import evretra.R
import navigationgraph.R as NavigationR
import toolbar.ToolbarDelegate

class EvreTraActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_featured_profiles)

        ToolbarDelegate.setupToolbar(this)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        // The activity's intent extras become the graph's start arguments, so callers pass
        // start-destination data through the launching intent.
        navController.setGraph(navController.navInflater.inflate(NavigationR.navigation.featured_profiles_graph), intent.extras)
    }
}
