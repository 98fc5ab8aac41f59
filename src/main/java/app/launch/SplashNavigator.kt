/*
 * Turns a splash navigation event into the matching screen change from the splash activity, using
 * the intent factories and consents launcher it is built with. The main and consents paths also
 * hand the splash activity to a delayed finish. The login and signup paths only start the next
 * activity. Every path suppresses the transition animation.
 */
package app.launch

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.android.util.ActivityFinisher
import app.injection.SplashNavigationEvent
import authentication.LoginNavigationIntentFactory
import consents.ConsentsLauncher

class SplashNavigator(
    private val activity: AppCompatActivity,
    private val loginActivityIntentFactory: LoginNavigationIntentFactory,
    private val mainActivityIntentFactory: MainIntentFactory,
    private val consentsActivityIntentFactory: ConsentsLauncher
) {

    private fun navigateToConsents() {
        // Here the delayed finish is scheduled before the consents screen is shown, whereas
        // navigateToMain starts its activity first.
        waitAndClearTransition()
        consentsActivityIntentFactory.show(activity)
    }

    private fun navigateToMain() {
        val mainIntent = mainActivityIntentFactory.createIntent(activity)
        activity.startActivity(mainIntent)
        waitAndClearTransition()
    }

    private fun navigateToLogin() {
        val loginIntent = loginActivityIntentFactory.createQuestionnaireIntent(activity)
        startIntent(loginIntent)
    }

    private fun navigateToSignup() {
        val signupIntent = loginActivityIntentFactory.createStartIntent(activity)
        startIntent(signupIntent)
    }

    private fun startIntent(intent: Intent) {
        activity.startActivity(intent)
        // Passing 0 for both the enter and exit animations makes the switch instant.
        activity.overridePendingTransition(0, 0)
    }

    private fun waitAndClearTransition() {
        // The splash is not finished immediately but through ActivityFinisher with 1000 as the
        // delay.
        ActivityFinisher.finishActivityDelayed(activity, 1000)
        activity.overridePendingTransition(0, 0)
    }

    fun navigate(bootstrapNavigationEvent: SplashNavigationEvent) {
        when (bootstrapNavigationEvent) {
            is SplashNavigationEvent.NavigateToStart -> navigateToSignup()
            is SplashNavigationEvent.NavigateToMainActivityAndFinish -> navigateToMain()
            is SplashNavigationEvent.NavigateToQuestionnaire -> navigateToLogin()
            is SplashNavigationEvent.NavigateToConsents -> navigateToConsents()
        }
    }
}
