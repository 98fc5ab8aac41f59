/*
 * Inflates the layout, injects context, then gives the hosted NavHostFragment its navigation
 * graph, with the launching intent's extras as start-destination arguments.
 */
package de.bravivan.app.syvalio.view

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import navigation.SyvaLioNavigationIds
import syvalio.R
import util.injectContext

class SyvaLioActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.registration_featured_profiles_activity)

        injectContext(this)

        // This cast throws unless the layout hosts a NavHostFragment under this id.
        val fragment = supportFragmentManager.findFragmentById(R.id.navigation_view) as NavHostFragment
        fragment.navController
            .apply {
                setGraph(navInflater.inflate(SyvaLioNavigationIds.graph), intent.extras)
            }
    }
}
