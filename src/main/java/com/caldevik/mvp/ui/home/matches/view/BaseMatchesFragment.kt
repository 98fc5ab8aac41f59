/*
 * Shared base for match-list fragments that shows the matching opt-in prompt and its result as
 * Crouton overlays inside R.id.fragment_container, and records tracking events for both.
 * showMatchNotificationsCrouton puts up a persistent prompt wired to the injected presenter, and
 * showMatchingToggleResult then shows a five-second success or failure banner. Dismissing a
 * success banner, or swiping either banner away, adds onboarding to the adapter and calls
 * onNotificationDismissed. Dismissing a failure banner clears the seen flag and reloads
 * preferences so the prompt can appear again. Subclasses supply the list, adapter, loading state
 * and data loading.
 */
package com.caldevik.mvp.ui.home.matches.view

import android.app.Activity
import android.support.design.widget.Snackbar
import android.support.v4.content.ContextCompat
import com.caldevik.R
import com.caldevik.config.util.AppFeatureFlag
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.tracking.FlurryTracker
import com.caldevik.core.widget.NoDataScreen
import com.caldevik.home.matches.dto.MatchesResponseContainer
import com.caldevik.mvp.ui.base.view.BaseFragment
import com.caldevik.mvp.ui.home.matches.presenter.MatchCardFragmentMVPPresenter
import com.caldevik.mvp.ui.matchprofile.interactor.MatchesMVPInteractor
import com.caldevik.notification.MatchingNotificationView
import de.keyboardsurfer.android.widget.crouton.Configuration
import de.keyboardsurfer.android.widget.crouton.Crouton
import io.rx_cache2.Reply
import javax.inject.Inject
import kotlin.jvm.JvmField

abstract class BaseMatchesFragment : BaseFragment(), MatchCardFragmentMVPView {

    /**
     * Stops the prompt from showing twice in one fragment instance; set when the prompt is shown
     * and cleared only after a failed toggle banner is dismissed.
     */
    private var hasSeenMatchingNotification: Boolean = false

    @JvmField
    @Inject
    var presenter: MatchCardFragmentMVPPresenter<MatchCardFragmentMVPView, MatchesMVPInteractor>? = null

    override fun onDestroy() {
        super.onDestroy()
        // The prompt crouton has infinite duration, so croutons queued for the activity are
        // cleared here rather than left after the fragment is gone.
        Crouton.clearCroutonsForActivity(activity as Activity)
    }

    override fun showMatchNotificationsCrouton() {
        // Continues only when the feature flag reports matching as turned off; in every other case
        // no prompt is shown.
        if (!AppFeatureFlag.isMatchingTurneddOff()) return
        if (hasSeenMatchingNotification) return

        val sessionPref = CoreDagger.core().sessionPreferences()
        // The prompt also depends on the session preference, so after a failed toggle the reloaded
        // preferences decide whether it comes back.
        if (sessionPref.isMatchesNotification) {
            // Logged once per display, because the flag is set in the same step.
            FlurryTracker.setTracker(PROMPT_DISPLAYED, false)
            hasSeenMatchingNotification = true

            // With no context attached, the flag is still set and the event still logged, but no
            // view is built.
            context?.let { ctx ->
                val configuration = Configuration.Builder().setDuration(Configuration.DURATION_INFINITE).build()

                val notifView = MatchingNotificationView(ctx).apply {
                    setOnNotificationDismissListener(object : MatchingNotificationView.OnNotificationDismissListener {
                        override fun onSwipeDismiss() {
                            FlurryTracker.setTracker(PROMPT_SWIPED_AWAY, false)
                        }

                        override fun onDismiss() {
                        }
                    })
                    setTitle(getString(R.string.matching_title))
                    setText(getString(R.string.matching_subtitle))
                    setupActionText(getString(R.string.matching_cta))
                    setBackground(ContextCompat.getColor(ctx, R.color.login_screen_error_tint))
                    // The presenter is handed to the view, so the prompt's action goes through the
                    // same presenter as the fragment.
                    setPresenter(presenter)
                }

                // The overlay is placed in R.id.fragment_container and stays until the user
                // dismisses it.
                Crouton.make(activity as Activity, notifView, R.id.fragment_container, configuration).show()
            }
        }
    }

    override fun showMatchingToggleResult(isSuccess: Boolean) {
        if (isSuccess) {
            // Success
            FlurryTracker.setTracker(PROMPT_ENABLED, false)
        }
        context?.let { ctx ->
            val configuration = Configuration.Builder().setDuration(5000).build()
            val title = if (isSuccess) R.string.matching_success_title else R.string.matching_failure_title
            val message = if (isSuccess) R.string.matching_success_subtitle else R.string.matching_failure_subtitle

            val notifView = MatchingNotificationView(ctx).apply {
                setOnNotificationDismissListener(object : MatchingNotificationView.OnNotificationDismissListener {
                    override fun onSwipeDismiss() {
                        // Swiping away finishes onboarding whatever the toggle result was.
                        getAdapter()?.addOnboarding(true)
                        onNotificationDismissed()
                    }

                    override fun onDismiss() {
                        if (isSuccess) {
                            getAdapter()?.addOnboarding(true)
                            onNotificationDismissed()
                        } else {
                            // Reload preferences and prompt again after a failed toggle
                            hasSeenMatchingNotification = false
                            // The prompt is shown again only after the preferences have reloaded,
                            // so it reads the fresh session value.
                            presenter?.loadMatchesPreferences {
                                showMatchNotificationsCrouton()
                            }
                        }
                    }
                })

                // The result banner uses the same view as the prompt, but its toggle is turned
                // off.
                disableToggle()
                setTitle(getString(title))
                setText(getString(message))
                setPresenter(presenter)

                if (isSuccess) {
                    setBackground(ContextCompat.getColor(ctx, R.color.white))
                    setTextColor(ContextCompat.getColor(ctx, R.color.black))
                    setupActionText(getString(R.string.matching_success_cta))
                } else {
                    setBackground(ContextCompat.getColor(ctx, R.color.login_screen_error_tint))
                }
            }

            Crouton.make(activity as Activity, notifView, R.id.fragment_container, configuration).show()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Detaches the presenter after the fragment detaches, so it stops calling back into this
        // view.
        presenter?.onDetach()
    }

    abstract override fun showNoDataScreen(message: NoDataScreen.ScreenMessage?)
    abstract override fun setListLoadingState(state: MatchCardFragment.MatchListLoadingState)
    abstract override fun getAdapter(): MatchListAdapter?
    abstract override fun setUp()
    abstract override fun getSnackBar(): Snackbar?
    abstract override fun loadData(isRefresh: Boolean, reply: Reply<MatchesResponseContainer>)
    override fun toggleFavoriteMeUpsell(activeCount: Long) {}
    /**
     * Hook called after onboarding is added on dismissal; it does nothing by default.
     */
    protected open fun onNotificationDismissed() {}

    companion object {
        private const val PROMPT_DISPLAYED = "MatchFeed_Matching_Prompt_Displayed"
        private const val PROMPT_ENABLED = "MatchFeed_Matching_Prompt_Enabled"
        private const val PROMPT_SWIPED_AWAY = "MatchFeed_Matching_Prompt_SwipedAway"
    }
}
