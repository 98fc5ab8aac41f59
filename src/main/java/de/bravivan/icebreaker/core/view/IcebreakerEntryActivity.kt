/*
 * Hosts the icebreaker navigation flow. On create it sets the entry layout, injects its fields
 * from a component the application context must provide, and only then builds the graph, since the
 * mapper field is lateinit. The IceBreakerParams from the launching intent decide, through that
 * mapper, the start destination and its arguments.
 */
package de.bravivan.icebreaker.core.view

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import icebreaker.IcebreakerEntryComponentProvider as IcebreakerComponentProvider
import app.location.model.IceBreakerNavMapper
import connectivity.ConnectivityActivity
import de.bravivan.icebreaker.core.R
import de.bravivan.icebreaker.core.view.model.IceBreakerParams
import session.SessionStorage

class IcebreakerEntryActivity: ConnectivityActivity() {

    lateinit var fraudDetectionManager: SessionStorage
    lateinit var navGraphParamsFactory: IceBreakerNavMapper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.ice_breaker_entry)

        // Throws with the class names when the application context does not provide the injection
        // component.
        with((application.applicationContext as? IcebreakerComponentProvider) ?: throw IllegalStateException(
            "${application.applicationContext::class.java.simpleName} does not implement ${IcebreakerComponentProvider::class.java.simpleName} " +
                    "required by ${application::class.java.simpleName}")
        ) {
            icebreakerEntryComponent().injectEntryActivity(this@IcebreakerEntryActivity)
        }

        setupNavGraph()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        contentView.isFocusableInTouchMode = true
    }

    override fun onResume() {
        super.onResume()
        // Clears the injected session storage every time the activity returns to the foreground.
        fraudDetectionManager.clear()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routes toolbar up through the back dispatcher so registered back callbacks handle it
        // too; returning true marks it handled.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    private fun setupNavGraph() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.ice_breaker_layout_nav_host) as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.ice_breaker_navigation)

        // Without these extras under this key, no graph is ever set on the controller.
        intent.extras?.getParcelable<IceBreakerParams>("IceBreakerEntryParams_key")?.let { params ->
            applyNavGraph(navGraph, navController, params)
        }
    }

    private fun applyNavGraph(navGraph: NavGraph, navController: NavController, params: IceBreakerParams) {
        val navGraphParams = navGraphParamsFactory.toNavGraphParams(params)
        // Set before setGraph, so the controller starts at this destination with the bundle as its
        // arguments.
        navGraph.setStartDestination(navGraphParams.startDestinationId)
        navController.setGraph(navGraph, navGraphParams.bundle)
    }
}
