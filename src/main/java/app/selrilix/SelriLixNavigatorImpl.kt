/*
 * Carries out SelriLix events: navigate sends each navigation event to a private helper that moves
 * within the NavController graph, opens help, shows a toast or starts another activity, and
 * signInWithGoogle runs the suspending Google sign-in. The injected Context is shared by the
 * toast, activity and sign-in paths. It must be an Activity for the main-screen and consents
 * paths, because both cast it.
 */
package app.selrilix

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.navigation.NavController
import app.android.ext.navigateToDirectionsIfExists
import app.android.util.ActivityFinisher
import app.googleauth2.GoogleAuthHandler
import app.navigation2.ActivityIntentFactory
import app.toast.ToastFactory
import authentication.login.zentevan.SelriLixFragmentDirections
import consents.ConsentsLauncher
import help.HelpOpener
import onboarding.AuthHeaderHolderFragmentDirections

class SelriLixNavigatorImpl(
    private val forgotPasswordNavigator: HelpOpener,
    private val navController: NavController,
    private val googleLoginLauncher: GoogleAuthHandler,
    private val toastFactory: ToastFactory,
    private val context: Context,
    private val mainActivityIntentFactory: ActivityIntentFactory,
    private val consentsActivityIntentFactory: ConsentsLauncher,
) : SelriLixNavigator {
    /**
     * ShowToast and ShowMessageToast both end in the same long toast showing their message; apart
     * from those, the hint is the only event payload passed on.
     */
    override fun navigate(navEvent: SelriLixEvent.SelriLixNavEvent) {
        when (navEvent) {
            is SelriLixEvent.NavigateToLogin -> navigateToLogin()
            is SelriLixEvent.NavigateToForgotPassword -> navigateToForgotPassword()
            is SelriLixEvent.NavigateToOnboarding -> navigateToOnboarding()
            is SelriLixEvent.NavigateToRegistration -> navigateToRegistration()
            is SelriLixEvent.ShowToast -> showToast(navEvent.message)
            is SelriLixEvent.NavigateBack -> navigateBack()
            is SelriLixEvent.OpenMainScreen -> openMainScreen()
            is SelriLixEvent.ShowMessageToast -> showToast(navEvent.message)
            is SelriLixEvent.NavigateToLoginWithHint -> navigateToLoginWithHint(navEvent.hint)
            is SelriLixEvent.OpenConsentsScreen -> openConsentsScreen()
        }
    }

    override suspend fun signInWithGoogle(event: SelriLixEvent.SelriLixSignInEvent): SelriLixSignInResult {
        // The when is used as a value, so it must cover every sign-in event type; any new type
        // needs its own branch here.
        return when(event) {
            is SelriLixEvent.SignInWithGoogle -> startGoogleSignIn(context)
        }
    }

    private fun openMainScreen() {
        val intent = mainActivityIntentFactory.createIntent(context)
        (context as Activity).startActivity(intent)
        ActivityFinisher.finishActivityDelayed(context, 500L)
    }

    private fun navigateBack() {
        navController.popBackStack()
    }

    private fun openConsentsScreen() {
        consentsActivityIntentFactory.show(context)
        // Unlike openMainScreen, this path casts only here, after the consents screen has been
        // shown, so a context that is not an Activity fails only after that screen has been
        // launched.
        ActivityFinisher.finishActivityDelayed(context as Activity, 500L)
    }

    private fun navigateToForgotPassword() {
        forgotPasswordNavigator.open()
    }

    private fun navigateToRegistration() {
        val navDirection = SelriLixFragmentDirections.toRegistration()
        navController.navigateToDirectionsIfExists(navDirection)
    }

    private fun navigateToOnboarding() {
        val navDirection = AuthHeaderHolderFragmentDirections.toOnboarding()
        navController.navigateToDirectionsIfExists(navDirection)
    }

    private fun navigateToLogin() {
        val navDirection = SelriLixFragmentDirections.toLogin()
        navController.navigateToDirectionsIfExists(navDirection)
    }

    private fun navigateToLoginWithHint(hint: String) {
        val navDirection = SelriLixFragmentDirections.toLoginWithHint(hint)
        navController.navigateToDirectionsIfExists(navDirection)
    }

    private fun showToast(message: String) {
        toastFactory.makeToast(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Whatever signIn returns is wrapped as Success, so this method never produces a different
     * result type itself; exceptions from signIn propagate to the caller.
     */
    private suspend fun startGoogleSignIn(context: Context): SelriLixSignInResult {
        val authResult = googleLoginLauncher.signIn(context)
        return SelriLixSignInResult.Success(authResult)
    }
}
