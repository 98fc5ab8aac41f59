/*
 * Turns DeviceVerificationNavigation events into platform actions: error dialogs built from the
 * sign-up error's status code and API error, navigating up the NavController, opening a legal
 * document URL through LegalDocumentNavigator, or launching the main activity. The when in handle
 * maps each event type to one private method.
 */
package authentication.navigation

import android.app.Activity
import android.content.Context
import androidx.navigation.NavController
import app.android.util.ActivityFinisher
import app.navigation2.ActivityIntentFactory
import auth.signup.SignUpResult
import authentication.errordialog.AuthenticationErrorDialogFactory
import authentication.navigation.DeviceVerificationNavigation.Event
import feature.legaldocument.LegalDocumentNavigator

internal class DeviceVerificationNavigator(
    private val context: Context,
    private val navController: NavController,
    private val authenticationErrorDialogFactory: AuthenticationErrorDialogFactory,
    private val mainActivityIntentFactory: ActivityIntentFactory,
    private val legalDocumentContract: LegalDocumentNavigator
): DeviceVerificationNavEventHandler {
    override fun handle(navEvent: Event) {
        when (navEvent) {
            is Event.ShowError -> showErrorDialog(navEvent.error)
            is Event.NavigateUp -> navigateUp()
            is Event.OpenMainActivity -> openMainActivity()
            is Event.OpenLegalDocument -> openLegalDocument(navEvent.url)
        }
    }

    private fun showErrorDialog(error: SignUpResult.Error) {
        authenticationErrorDialogFactory.createSignUpErrorDialog(context, error.statusCode, error.apiError).show()
    }

    private fun navigateUp() {
        navController.navigateUp()
    }

    private fun openMainActivity() {
        context.startActivity(mainActivityIntentFactory.createIntent(context))
        // Finishes the current screen 500 ms after starting the main activity. Here the context
        // must be an Activity, otherwise the cast throws ClassCastException.
        ActivityFinisher.finishActivityDelayed(context as Activity, 500L)
    }

    private fun openLegalDocument(url: String) {
        legalDocumentContract.openUrl(url, context)
    }
}
