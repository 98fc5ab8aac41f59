/*
 * Turns registration screen actions and events into side effects. Actions that need an answer are
 * awaited and wrapped as a NavigationResult. Events navigate, show dialogs or toasts, open legal
 * links or start the main activity. Screen changes go through the NavController, except for the
 * main screen, which is started as an activity before the current one is finished.
 */
package registration

import android.app.Activity
import android.content.Context
import android.widget.Toast

import androidx.navigation.NavController
import app.android.ext.NavigationHelper
import app.android.util.ActivityFinisher
import app.googleauth2.GoogleAuthLauncher
import app.navigation2.ActivityIntentFactory
import app.network.auth.StringIds
import app.registration2.RegistrationZentevanFragmentDirections
import app.toast.ToastFactory
import auth.signup.SignUpResult
import authentication.errordialog.AuthenticationErrorDialogFactory
import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.googleauth.domain.model.AuthResult
import de.bravivan.contract.translation.domain.Translator
import feature.legaldocument.LegalDocumentNavigator

/**
 * Implements registration zentevan navigation and UI side effects. Every event and action runs
 * against the injected context and NavController, so both must belong to the current screen.
 */
class RegistrationZentevanNavigatorImpl(
    private val actionProvider: SignUpDestinationProvider,
    private val navController: NavController,
    private val googleRegistrationLauncher: GoogleAuthLauncher,
    private val toastFactory: ToastFactory,
    private val translator: Translator,
    private val authenticationErrorDialogFactory: AuthenticationErrorDialogFactory,
    private val legalDocumentContract: LegalDocumentNavigator,
    private val mainActivityIntentFactory: ActivityIntentFactory,
    private val context: Context
) : RegistrationZentevanNavigator {


    /**
     * Result of an action, so the caller can tell a login result from a Google sign-in result.
     */
    sealed interface NavigationResult {
        data class LoginNavigationResult(val result: LoginResult) : NavigationResult
        data class GoogleSignIn(val result: AuthResult) : NavigationResult
    }

    /**
     * Only StartGoogleSignIn does work here; LoginResultReceived just wraps the result it already
     * carries.
     */
    override suspend fun resolveAction(action: RegistrationZentevanContract.Action): NavigationResult {
        return when (action) {
            is RegistrationZentevanContract.Action.StartGoogleSignIn -> startGoogleSignIn()
            is RegistrationZentevanContract.Action.LoginResultReceived -> NavigationResult.LoginNavigationResult(action.result)

        }
    }

    /**
     * The when is used as an expression, so it must cover every Event case to compile.
     */
    override fun handleEvent(event: RegistrationZentevanContract.Event) {
        return when (event) {
            is RegistrationZentevanContract.Event.NavigateToSignUp -> navigateToSignUp(event.data)
            is RegistrationZentevanContract.Event.NavigateToLogin -> navigateToLogin()
            is RegistrationZentevanContract.Event.ShowAuthenticationError -> showAuthenticationError(event.error)
            is RegistrationZentevanContract.Event.OpenLegalDocument -> openLegalDocument(event.url)
            is RegistrationZentevanContract.Event.NavigateBack -> navigateBack()
            is RegistrationZentevanContract.Event.OpenMainScreen -> openMainScreen()
            is RegistrationZentevanContract.Event.GenericError -> showGenericError()
        }
    }

    private suspend fun startGoogleSignIn(): NavigationResult {
        // Suspends until the launcher returns, then passes the result back without inspecting it.
        val result = googleRegistrationLauncher.signIn2(context)
        return NavigationResult.GoogleSignIn(result)
    }

    private fun navigateToSignUp(data: SignUpData) {
        // The destination comes from the injected provider, so this class does not decide where
        // sign-up leads.
        val action = actionProvider.buildSignUpDestination(data)
        NavigationHelper.navigate(navController, action)
    }

    private fun navigateToLogin() {
        val action = RegistrationZentevanFragmentDirections.loginDirections()
        NavigationHelper.navigate(navController, action)
    }

    private fun showAuthenticationError(error: SignUpResult.Error) {
        // Builds the dialog from the error's status code and API error, then shows it at once.
        authenticationErrorDialogFactory.createSignUpErrorDialog(context, error.statusCode, error.apiError)
            .show()
    }

    private fun openLegalDocument(url: String) {
        legalDocumentContract.openUrl(url, context)
    }

    private fun navigateBack() {
        // Pops the back stack one level; the returned Boolean is ignored.
        navController.navigateUp()
    }

    private fun openMainScreen() {
        // The cast throws ClassCastException if the injected context is not an Activity.
        val activity = context as Activity
        val intent = mainActivityIntentFactory.createIntent(activity)
        activity.startActivity(intent)

        // The current activity is finished with a delay of 500 after the main screen has been
        // started, not at once.
        ActivityFinisher.finishActivityDelayed(activity, 500)
    }

    private fun showGenericError() {
        // The message is the translated generic error, shown for Toast.LENGTH_LONG.
        toastFactory.makeToast(context, translator.getTranslation(StringIds.genericError),
            Toast.LENGTH_LONG).show()
    }
}
