/*
 * Hosts the icebreaker navigation graph and ends the flow from its fragments' listener callbacks.
 * Each callback either finishes with a result code or, for retry, moves to the result screen.
 * onCreate must set the content view before the lazy controller is first read, and set the graph
 * before any navigate call. Injection runs last and needs the application context to provide the
 * icebreaker component.
 */
package de.bravivan.icebreaker.core.view

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import de.bravivan.icebreaker.result.view.IceBreakerResultFragment
import di.IcebreakerComponentProvider
import extensions.requireStringExtra
import extensions.setStatusBarColor
import extensions.setupToolbar
import icebreaker.R

class IcebreakerActivity :
    BaseActivity(),
    IceBreakerFragment.Listener,
    IceBreakerResultFragment.Listener {

    /**
     * Lazy, so the fragment lookup first runs inside onCreate, after setContentView has created
     * the nav host.
     */
    private val navController by lazy { findNavController(R.id.nav_host_fragment) }
    private val partnerChiffre by lazy { requireStringExtra("EXTRA_PARTNER_CHIFFRE") }
    /**
     * Defaults to false when the extra is missing, so the flow then starts at the graph's start
     * destination.
     */
    private val completedFlag by lazy { intent.getBooleanExtra("IS_COMPLETED_ICEBREAKER", false) }

    /**
     * Finishes without setting a result, so any code set earlier (such as -9998 from onRetry) is
     * what the caller gets.
     */
    override fun onError(exception: Throwable) = finish()

    override fun onFailure(exception: Throwable) {
        setResult(-9997, Intent())
        finish()
    }

    override fun onCancel() { finish() }

    override fun onRetry() {
        setResult(-9998)
        // Reuses the launch extras as arguments, the same ones the graph received in onCreate.
        navController.navigate(R.id.icebreaker_result, intent.extras)
    }

    override fun onResultConfirmed() {
        val data = Intent().putExtra(
            "EXTRA_PARTNER_CHIFFRE",
            partnerChiffre
        )
        setResult(-9999, data)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_icebreaker)

        setupToolbar(ui.R.id.toolbar, intent.getStringExtra("string_title").orEmpty(), true)
        setStatusBarColor(design.R.color.status_bar, true)

        val navGraph = navController.navInflater.inflate(R.navigation.icebreaker_navigation)
        navController.setGraph(navGraph, intent.extras)
        // Only on first creation, because after recreation the restored back stack already holds
        // the result screen.
        if (completedFlag && savedInstanceState == null) {
            navController.navigate(R.id.icebreaker_result, intent.extras)
        }

        val applicationContext = application.applicationContext
        // Throws IllegalStateException with the message below if the provider interface is
        // missing.
        check(applicationContext is IcebreakerComponentProvider) {
            "${applicationContext.javaClass.simpleName} does not implement " +
                "${IcebreakerComponentProvider::class.java.simpleName} required by " +
                application.javaClass.simpleName
        }
        applicationContext
            .provideIcebreakerComponent()
            .inject(this)
    }

    private fun findNavController(id: Int): NavController {
        val navHost = supportFragmentManager.findFragmentById(id) as NavHostFragment
        return navHost.navController
    }

    companion object

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Lets the content root take focus in touch mode.
        getContentRootView().isFocusableInTouchMode = true
    }
}
