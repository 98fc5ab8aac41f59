/*
 * Routes menu events from the login and registration screens to their effects: the privacy and
 * imprint presenter, the force-update flag source, a translated web link, the survey activity, or
 * a swap of the navigation graph. handleNavigationEvent is the only public entry. It dispatches by
 * event type to private helpers and throws for any other event. Authentication events first
 * replace the graph with one inflated from navGraphIdProvider's id, using arguments from
 * authenticationBundleProvider. For email or Google, they then navigate within that new graph.
 */
package auth.navigation.events

import androidx.navigation.NavController
import android.app.Activity
import android.content.Context
import app.android.ext.NavigationHelper
import app.android.util.ActivityFinisher
import app.authentication.di.ZenteVanFragmentDirections
import app.configuration.StringIds
import app.ui.callbacks.ContextStringCallback
import bundle.BundleFactory
import bundle.Countable
import androidx.activity.OnBackPressedDispatcher
import context.flags.ContextFlagSource
import de.bravivan.authentication.common.domain.model.AuthenticationType
import de.bravivan.contract.translation.domain.Translator
import legaldocument.menu.MenuEventMarker
import legaldocument.menu.PrivacyImprintMenuPresenter
import navigation.factory.SurveyActivityIntentFactory

class LoginAndRegistrationNavigator(
    private val navController: NavController,
    private val privacyAndImprintMenuNavigator: PrivacyImprintMenuPresenter,
    private val forceUpdateManager: ContextFlagSource,
    private val webBrowserLauncher: ContextStringCallback,
    private val translator: Translator,
    private val surveyActivityIntentFactory: SurveyActivityIntentFactory,
    private val context: Context,
    private val onBackPressedDispatcher: OnBackPressedDispatcher,
    private val authenticationBundleProvider: BundleFactory,
    private val navGraphIdProvider: Countable
) {

    /**
     * Requires context to be an Activity, or the cast throws ClassCastException. It schedules that
     * activity to finish after 1000 ms, and passing 0 for both animations suppresses the
     * transition.
     */
    private fun disableActivityTransition() {
        val currentContext = context as Activity
        ActivityFinisher.finishActivityDelayed(currentContext, 1000L)
        (context as Activity).overridePendingTransition(0, 0)
    }

    private fun handleAuthentication(
        authenticationType: AuthenticationType
    ) {
        // The graph must be set before navigating, because the directions are then taken from the
        // freshly set graph. EMAIL and GOOGLE both pass isLogin true; EMAIL then takes the login
        // action and GOOGLE the registration action. NONE sets the graph with isLogin false and
        // stays at its start destination.
        when (authenticationType) {
            AuthenticationType.EMAIL -> {
                navigateToAuthenticationFlow(isLogin = true)
                val directions = ZenteVanFragmentDirections.toLoginAction()
                NavigationHelper.navigate(navController, directions)
            }
            AuthenticationType.GOOGLE -> {
                navigateToAuthenticationFlow(isLogin = true)
                val directions = ZenteVanFragmentDirections.toRegistrationAction()
                NavigationHelper.navigate(navController, directions)
            }
            AuthenticationType.NONE -> {
                navigateToAuthenticationFlow(isLogin = false)
            }
        }
    }

    private fun navigatePrivacyMenu(navigationEvent: MenuEventMarker) {
        privacyAndImprintMenuNavigator.handleNavigationEvent(
            navigationEvent,
            context,
            onBackPressedDispatcher
        )
    }

    private fun openSurvey() {
        context.startActivity(surveyActivityIntentFactory.createIntent(context))
        // The survey activity is started first; only then is the current one finished after a
        // delay, with no transition.
        disableActivityTransition()
    }

    private fun openWebPage() {
        // The callback is invoked as a function with the translated cancellation link and the
        // context.
        webBrowserLauncher(
            translator.getTranslation(StringIds.cancelSubscription_link),
            context
        )
    }

    // Replaces the navigation graph with the authentication graph, passing the login flag as arguments
    private fun navigateToAuthenticationFlow(isLogin: Boolean) {
        val args = authenticationBundleProvider.createBundle(isLogin)
        // The Countable's count is used as the resource id of the graph to inflate.
        val navGraphId = navGraphIdProvider.getCount()
        val graph = navController.navInflater.inflate(navGraphId)
        navController.setGraph(graph, args)
    }

    private fun triggerForceUpdate() {
        forceUpdateManager.prepare(context)
    }

    fun handleNavigationEvent(navigationEvent: MenuEventMarker) {
        // Privacy and imprint events are matched by the presenter's nested event type and keep
        // their own handling. Any other MenuEventMarker without a branch throws
        // IllegalArgumentException, so each new event type needs a case here.
        when (navigationEvent) {
            is PrivacyImprintMenuPresenter.MenuNavigationEvent -> navigatePrivacyMenu(navigationEvent)
            is ShowAppVersionNotSupportedDialog -> triggerForceUpdate()
            is CancelSubscriptionEvent -> openWebPage()
            is NavigateToQuestionnaire -> openSurvey()
            is NavigateToAuthentication -> handleAuthentication(navigationEvent.authType)
            else -> throw IllegalArgumentException("Unknown navigation event for LoginAndRegistrationNavigator!")
        }
    }
}
