/*
 * Carries out consents navigation events according to the source that opened the consents flow.
 * navigate splits each event into next-screen or back-or-close handling, and each of those chooses
 * by ConsentsSource. A transition uses the activity behind context, the optional NavController, or
 * directions awaited from the action provider.
 */
package consents.navigation2

import androidx.navigation.NavController
import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.android.ext.navigateTo
import app.android.ext.setNavigationResult
import app.util.CommonUtils
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.consents.view.model.ConsentsSource
import de.bravivan.impl.consents.view.model.ConsentsNavigationEvent

/**
 * The context must be a FragmentActivity for SETTINGS and an Activity for LOGIN, or the casts
 * throw. The fragment is required only by the survey, featured-profiles and registration
 * next-screen routes.
 */
class ConsentsNavigatorImpl(
    private val context: Context,
    private val fragment: NavController?,
    private val navigationActionProvider: ConsentsNavigationActionProvider,
    private val mainActivityIntentFactory: MainActivityIntentFactory
) : ConsentsNavigator {

    override suspend fun navigate(event: ConsentsNavigationEvent) {
        when (event) {
            is ConsentsNavigationEvent.NavigateToNextScreen -> navigateToNextScreen(event.source, event.signUpData)
            is ConsentsNavigationEvent.NavigateBackOrClose -> handleBackOrClose(event.source)
        }
    }

    private fun popBackStack() {
        (context as FragmentActivity).supportFragmentManager.popBackStack()
    }

    /**
     * Only SETTINGS pops the back stack here, while every other source only calls
     * CommonUtils.getDefaultInstance().
     */
    private fun handleBackOrClose(source: ConsentsSource) {
        when(source) {
            ConsentsSource.LOGIN -> CommonUtils.getDefaultInstance()
            ConsentsSource.LOGIN_SURVEY -> CommonUtils.getDefaultInstance()
            ConsentsSource.LOGIN_FEATURED_PROFILES -> CommonUtils.getDefaultInstance()
            ConsentsSource.REGISTRATION -> CommonUtils.getDefaultInstance()
            ConsentsSource.SETTINGS -> popBackStack()
        }
    }

    private suspend fun navigateToNextScreen(source: ConsentsSource, data: SignUpData?) {
        when(source) {
            ConsentsSource.LOGIN -> {
                val intent = mainActivityIntentFactory.createIntent(context)
                (context as Activity).startActivity(intent)
                // The smart cast from the previous line lets finish close this activity once the
                // main activity has been started.
                context.finish()
            }
            ConsentsSource.LOGIN_SURVEY -> {
                // Suspends until the provider yields directions, then navigates. A null
                // NavController throws IllegalArgumentException.
                requireNotNull(fragment).navigateTo(navigationActionProvider.awaitSurveyResult())
            }
            ConsentsSource.LOGIN_FEATURED_PROFILES -> {
                requireNotNull(fragment).setNavigationResult("consentsResult", true)
            }
            ConsentsSource.REGISTRATION -> {
                // Registration needs sign-up data. A null value throws before any directions are
                // awaited.
                requireNotNull(data)
                requireNotNull(fragment).navigateTo(navigationActionProvider.awaitRegistrationResult(data))
            }
            ConsentsSource.SETTINGS -> popBackStack()
        }
    }
}
