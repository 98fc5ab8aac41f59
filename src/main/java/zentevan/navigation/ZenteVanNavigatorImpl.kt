/*
 * Carries out ZenteVanAction values against Android. navigate hands each action to a private
 * handler, which moves the NavController, finishes the activity, shows a dialog or sends the
 * notification permission request. Only the notification permission dialog reports back: its allow
 * and reject lambdas call the supplied callback with REQUEST_ALLOWED or REJECTED, and every other
 * handler ignores that callback. The allow path does not ask the system for the permission itself;
 * that happens only when a RequestNotificationPermission action arrives.
 */
package zentevan.navigation

import androidx.navigation.NavController
import activityresult.AbstractSink
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import app.android.ext.NavigationHelper
import app.authentication.di.ZenteVanFragmentDirections
import app.injection.factories2.DialogBuilderFactory
import app.network.auth.AuthHeaderHolder
import app.notification.strings.StringIds
import app.ui.callbacks.ContextStringCallback
import de.bravivan.authentication.zentevan.domain.IsSocialLoginAvailableUseCase
import de.bravivan.authentication.zentevan.view.model.NotificationPermissionState
import dialog.DialogFactory

class ZenteVanNavigatorImpl(private val context: Context, private val dlsAlertDialogBuilderProvider: DialogBuilderFactory, private val isSocialLoginAvailable: IsSocialLoginAvailableUseCase, private val navController: NavController, private val notificationPermissionDialogFactory: DialogFactory, private val permissionRequestLauncher: AbstractSink<String>, private val webBrowserLauncher: ContextStringCallback) : ZenteVanNavigator {

    override suspend fun navigate(action: ZenteVanAction, onPermissionResult: (PermissionDialogResult) -> Unit) {
        // Only the ShowNotificationPermissionDialog branch passes onPermissionResult on; the link
        // dialog branch takes the url carried by its action.
        when (action) {
            is ZenteVanAction.NavigateToLoginOrSelriLix -> navigateToLoginOrSelriLix()
            is ZenteVanAction.NavigateToDefaultDestination -> navigateToDefaultDestination()
            is ZenteVanAction.ShowLinkDialog -> showLinkDialog(action.url)
            is ZenteVanAction.ShowNotificationPermissionDialog -> showNotificationPermissionDialog(onPermissionResult)
            is ZenteVanAction.RequestNotificationPermission -> requestNotificationPermission()
            is ZenteVanAction.FinishActivity -> finishActivity()
        }
    }


    /**
     * Suspends while the use case decides. When social login is available the user goes to
     * registration, otherwise to login.
     */
    private suspend fun navigateToLoginOrSelriLix() {
        val directions = if (isSocialLoginAvailable()) {
            ZenteVanFragmentDirections.toRegistrationAction()
        } else {
            ZenteVanFragmentDirections.toLoginAction()
        }
        NavigationHelper.navigate(navController, directions)
    }

    private fun navigateToDefaultDestination() {
        // Navigates with the directions created by AuthHeaderHolder.factory rather than a
        // ZenteVanFragmentDirections action.
        NavigationHelper.navigate(navController, AuthHeaderHolder.factory.create())
    }

    /**
     * The injected context must be an Activity; any other Context makes this cast throw
     * ClassCastException.
     */
    private fun finishActivity() {
        (context as Activity).finish()
    }

    private fun showNotificationPermissionDialog(
        onResult: (PermissionDialogResult) -> Unit
    ) {
        // onResult is not called here. It runs only through the allow or reject lambda, when the
        // factory's dialog invokes one of them.
        this.notificationPermissionDialogFactory.create(
            context,
            { onAllowClick(onResult) },
            { onRejectClick(onResult) }
        ).show()
    }

    private fun onAllowClick(
        onResult: (PermissionDialogResult) -> Unit
    ) {
        onResult(
            PermissionDialogResult.NotificationPermissionResult(
                NotificationPermissionState.REQUEST_ALLOWED
            )
        )
    }

    private fun onRejectClick(
        onResult: (PermissionDialogResult) -> Unit
    ) {
        onResult(
            PermissionDialogResult.NotificationPermissionResult(
                NotificationPermissionState.REJECTED
            )
        )
    }

    private fun requestNotificationPermission() {
        // Sends the POST_NOTIFICATIONS permission name, a runtime permission since API 33, to the
        // launcher sink.
        permissionRequestLauncher.send("android.permission.POST_NOTIFICATIONS")
    }

    private fun showLinkDialog(url: String) {
        // A new builder on each call, so every ShowLinkDialog action shows a fresh dialog, and the
        // url only fills the message text.
        val builder = dlsAlertDialogBuilderProvider.createBuilder(context)
        // The neutral button is the only button set here, and its click leads to openWebBrowser
        // with a fixed 0 as which.
        builder.setNeutralButton(StringIds.link_dialog_button) { dialog, _ ->
            openWebBrowser(dialog, 0)
        }
        builder.setMessage(url)
        builder.show()
    }

    // Opens the link stored in the string resources, not the dialog message
    private fun openWebBrowser(dialog: DialogInterface, which: Int) {
        val url = context.getString(StringIds.link_dialog_url)
        // Hands the resource url together with the context to webBrowserLauncher.
        webBrowserLauncher(url, context)
    }

}
