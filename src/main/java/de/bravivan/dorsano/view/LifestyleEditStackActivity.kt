/*
 * Hosts the lifestyle edit navigation stack. It sets the layout, sets up snackbars for the
 * lifestyle edit toolbar, then inflates the navigation graph into the host fragment.
 */
package de.bravivan.dorsano.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import uicomponents.SnackbarHelper
import cj.ToolbarIds
import de.bravivan.dorsano.R

class LifestyleEditStackActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.lifestyle_edit_stack_activity)

        SnackbarHelper.setup(this, ToolbarIds.lifestyleEdit, true)

        // The cast throws if the layout holds no NavHostFragment under this id.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.lifestyle_edit_nav_host) as NavHostFragment
        val navController = navHostFragment.navController

        val graph = navController.navInflater.inflate(R.navigation.lifestyle_edit_stack_graph)
        // Passing the intent extras makes them the start destination's arguments, so values the
        // activity was launched with reach the first screen.
        navController.setGraph(graph, intent.extras)
    }
}
