/*
 * Hosts the select-QuameTra navigation flow: onCreate sets the layout that holds the
 * NavHostFragment, then initNavGraph inflates the selectQuameTra graph and installs it. The
 * launching intent's extras become the start destination's arguments.
 */
package de.bravivan.diversity.view

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment

import resources.Ids
import resources.Layouts
import resources.NavGraphs

class SelectQuameTraActivity : AppCompatActivity() {
    private fun initNavGraph() {
        // The cast throws if the current layout has no NavHostFragment under this id.
        val navHostFragment =
            supportFragmentManager.findFragmentById(Ids.navHostFragment) as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(NavGraphs.selectQuameTra)
        // The activity's extras become the start destination's arguments
        navController.setGraph(navGraph, intent.extras)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Layouts.selectQuameTraActivity)
        // This must run after setContentView, because the fragment lookup needs the inflated
        // layout.
        initNavGraph()
    }
}
