/*
 * Hosts the icebreaker navigation graph and turns fragment callbacks into activity results.
 * onCreate sets the layout, toolbar and status bar, then inflates the graph with the launch
 * Intent's extras as start arguments. It can jump straight to the completed destination and then
 * injects dependencies. Close returns the partner chiffre with RESULT_FINISHED_REQUEST, and a
 * fatal error returns RESULT_FATAL_ERROR_REQUEST. Retry sets RESULT_RETRY_REQUEST but keeps the
 * activity open and navigates to the completed destination.
 */
package de.bravivan.messenger.icebreaker

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import colors.ColorIds
import di.MessengerDependencies
import uicomponents.SnackbarHelper
import res.LayoutIds
import res.NavigationIds
import res.ViewIds
import strings.StringIds

class IcebreakerActivity : BaseActivity(),
    IceBreakerFragment.ActivityCallbacks,
    IceBreakerResultFragment.Callbacks {

    /**
     * This lookup is lazy because the nav host fragment exists only after setContentView runs in
     * onCreate.
     */
    private val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(ViewIds.navHostFragment) as NavHostFragment).navController
    }

    private val partnerChiffre: String? by lazy {
        SnackbarHelper.getStringExtra(
            context = this,
            name = EXTRA_PARTNER_CHIFFRE
        )
    }

    private val isCompletedIcebreaker: Boolean by lazy {
        intent.getBooleanExtra(IS_COMPLETED_ICEBREAKER, false)
    }

    override fun onFinished() {
        finish()
    }

    /**
     * Reported errors just close the screen and set no result here.
     */
    override fun onErrorReported(error: Throwable) {
        finish()
    }

    override fun onRetry() {
        setResult(RESULT_RETRY_REQUEST)
        navController.navigate(ViewIds.completedIcebreakerDestination, intent.extras)
    }

    override fun onFatalError(error: Throwable) {
        setResult(RESULT_FATAL_ERROR_REQUEST, Intent())
        finish()
    }

    override fun onClose() {
        val intent = Intent()
        intent.putExtra(EXTRA_PARTNER_CHIFFRE, partnerChiffre)
        setResult(RESULT_FINISHED_REQUEST, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.activityIcebreaker)
        SnackbarHelper.setupToolbar(
            context = this,
            titleId = StringIds.icebreakerTitle,
            titleText = intent.getStringExtra(EXTRA_TITLE) ?: "",
            showHomeButton = true
        )
        SnackbarHelper.setStatusBarColor(
            context = this,
            colorId = ColorIds.icebreakerStatusBar,
            isLightStatusbar = true
        )

        val inflater: NavInflater = navController.navInflater
        val graph: NavGraph = inflater.inflate(NavigationIds.icebreakerNavigation)

        navController.setGraph(graph, intent.extras)

        // The savedInstanceState check stops a recreated activity from navigating again on top of
        // its restored back stack.
        if (isCompletedIcebreaker && savedInstanceState == null) {
            navController.navigate(ViewIds.completedIcebreakerDestination, intent.extras)
        }

        IceBreakerSegment.builder()
            .dependencies(MessengerDependencies.getDependencies(this))
            .build()
            .inject(this)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Makes the root view focusable in touch mode once the content and navigation from
        // onCreate are in place.
        getContentView().setFocusableInTouchMode(true)
    }

    companion object {
        const val EXTRA_TITLE = "string_title"
        const val EXTRA_PARTNER_CHIFFRE = "EXTRA_PARTNER_CHIFFRE"
        const val IS_COMPLETED_ICEBREAKER = "IS_COMPLETED_ICEBREAKER"
        /**
         * Custom negative result codes, kept apart from the platform's RESULT_OK (-1) and
         * RESULT_CANCELED (0).
         */
        const val RESULT_RETRY_REQUEST = -9998
        const val RESULT_FATAL_ERROR_REQUEST = -9997
        const val RESULT_FINISHED_REQUEST = -9999
    }
}
