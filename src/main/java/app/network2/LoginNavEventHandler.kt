/*
 * Turns login navigation events into concrete actions: moves inside the nav graph through
 * NavigationHelper and the NavController, activity starts from the held Context, a toast, or calls
 * to injected launchers and handlers. handle is the only public entry; it branches on the event's
 * type and hands the event's payload (url, params, id, direction, message or error) to a private
 * method. Leaving login for the main or consents screen starts the next screen and then finishes
 * the current activity after 500 ms. Login errors go unchanged to the injected LoginErrorHandler.
 */
package app.network2

import android.app.Activity
import loginui.LoginNavigationEvent as NavEvent
import android.content.Context
import android.widget.Toast
import app.android.ext.NavigationHelper
import app.android.util.ActivityFinisher
import app.navigation2.ActivityIntentFactory
import app.network.auth.AuthHeaderHolder
import app.toast.ToastFactory
import help.HelpOpener
import auth.login.navigation.LoginFragmentDirections
import consents.ConsentsLauncher
import de.bravivan.authentication.verification.view.model.DeviceVerificationParams
import androidx.navigation.NavController
import navigation.factory.SurveyActivityIntentFactory

class LoginNavEventHandler(
    private val context: Context,
    private val loginDirectionProvider: LoginDirectionProvider,
    private val navController: NavController,
    private val toastFactory: ToastFactory,
    private val mainActivityIntentFactory: ActivityIntentFactory,
    private val consentsActivityIntentFactory: ConsentsLauncher,
    private val sharedLoginNavigator: LoginErrorHandler,
    private val surveyEntryActivityIntentFactory: SurveyActivityIntentFactory,
    private val valueCompensationDialogLauncher: ValueCompensationDialogLauncher,
    private val forgotPasswordNavigator: HelpOpener
) : NavEventHandler {
    override fun handle(navEvent: NavEvent) {
        when (navEvent) {
            is NavEvent.NavigateToHome -> navigateToHome()
            is NavEvent.NavigateToForgotPassword -> navigateToForgotPassword()
            is NavEvent.NavigateToNextScreen -> navigateToNextScreen()
            is NavEvent.NavigateBack -> navigateBack()
            is NavEvent.NavigateToUrlScreen -> navigateToUrlScreen(navEvent.url)
            is NavEvent.NavigateToDeviceVerification -> navigateToDeviceVerification(navEvent.params)
            is NavEvent.ShowToast -> showToast(navEvent.message)
            is NavEvent.NavigateToMain -> navigateToMain()
            is NavEvent.NavigateToItemById -> navigateToItemById(navEvent.id)
            is NavEvent.StartConsents -> startConsents()
            is NavEvent.NavigateToDirection -> navigateToDirection(navEvent.direction)
            is NavEvent.HandleLoginError -> sharedLoginNavigator.onLoginError(navEvent.error)
            is NavEvent.StartSurvey -> startSurvey()
            is NavEvent.LaunchValueCompensationDialog -> launchValueCompensationDialog()
        }
    }

    /**
     * Goes up one level in the nav graph; whether that succeeded is not checked.
     */
    private fun navigateBack() {
        navController.navigateUp()
    }

    private fun navigateToForgotPassword() = forgotPasswordNavigator.open()

    /**
     * The Context must be an Activity here, otherwise the cast throws; the new activity is started
     * first, and the old one is finished 500 ms later.
     */
    private fun navigateToMain() {
        val intent = mainActivityIntentFactory.createIntent(context)
        context.startActivity(intent)
        ActivityFinisher.finishActivityDelayed(context as Activity, 500L)
    }

    private fun navigateToHome() =
        NavigationHelper.navigate(navController, LoginFragmentDirections.toLoginDefault())

    /**
     * The next destination comes from the factory reachable through AuthHeaderHolder, not from
     * this handler's constructor dependencies.
     */
    private fun navigateToNextScreen() =
        NavigationHelper.navigate(navController, AuthHeaderHolder.factory.create())

    /**
     * The handler does not interpret the direction string; the injected provider resolves it.
     */
    private fun navigateToDirection(direction: String) {
        NavigationHelper.navigate(navController, loginDirectionProvider.getLoginDirection(direction))
    }

    /**
     * Same start-then-finish pattern as navigateToMain, with the consents launcher given the
     * Context; the same Activity cast applies.
     */
    private fun startConsents() {
        consentsActivityIntentFactory.show(context)
        ActivityFinisher.finishActivityDelayed(context as Activity, 500L)
    }

    private fun navigateToDeviceVerification(params: DeviceVerificationParams) {
        NavigationHelper.navigate(
            navController,
            LoginFragmentDirections.toDeviceVerification(params)
        )
    }

    /**
     * The id becomes the argument of the device-verification-blocked dialog destination.
     */
    private fun navigateToItemById(id: Long) {
        NavigationHelper.navigate(navController, LoginFragmentDirections.toDeviceVerificationBlockedDialog(id))
    }

    private fun navigateToUrlScreen(url: String) {
        NavigationHelper.navigate(navController, LoginFragmentDirections.toSensitiveDataDenied(url))
    }

    /**
     * Unlike navigateToMain, the current activity is not finished after the survey starts.
     */
    private fun startSurvey() {
        val intent = surveyEntryActivityIntentFactory.createIntent(context)
        context.startActivity(intent)
    }

    private fun launchValueCompensationDialog() = valueCompensationDialogLauncher.showValueCompensationDialog()

    private fun showToast(message: String) {
        toastFactory.makeToast(context, message, Toast.LENGTH_LONG).show()
    }
}
