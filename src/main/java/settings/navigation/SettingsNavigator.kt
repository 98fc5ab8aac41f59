/*
 * Carries out SettingsNavigationEvent requests. Moves within the app go through the NavController,
 * dialogs are built on the held Context, and the deletion URL is handed to the browser callback. A
 * navigator is bound to the context and controller it was built with, so it must not outlive the
 * screen that owns them.
 */
package settings.navigation

import androidx.navigation.NavController
import android.content.Context
import app.android.ext.NavigationHelper
import app.injection.factories2.DialogBuilder
import settingsstrings.StringIds
import app.ui.callbacks.ContextStringCallback
import de.bravivan.contract.translation.domain.Translator
import profile.essex.EssexNavigationFactory
import profile.essex.EssexSelectionNavigator

class SettingsNavigator(
    private val context: Context,
    private val navController: NavController,
    private val navigationActionProvider: EssexSelectionNavigator,
    private val translator: Translator,
    private val webBrowserLauncher: ContextStringCallback
) {

    fun handleNavigationEvent(navigationEvent: SettingsNavigationEvent) {
        // Each event case maps to one private handler, and payloads are unpacked here before the
        // handler is called.
        when (navigationEvent) {
            is SettingsNavigationEvent.OpenEssexSetting -> openEssexSetting(navigationEvent)
            is SettingsNavigationEvent.OpenMyUserGenderSetting -> openMyUserGenderSetting()
            is SettingsNavigationEvent.OpenSafeEssexFailedDialog -> showSafeEssexFailedDialog(navigationEvent.reason)
            is SettingsNavigationEvent.OpenGenericErrorDialog -> showGenericErrorDialog()
            is SettingsNavigationEvent.OpenSearchGender -> openSearchGender()
            is SettingsNavigationEvent.OpenSelfDeletion -> openSelfDeletion(navigationEvent.profileDeletionUrl.value)
            is SettingsNavigationEvent.NavigateUp -> navigateUp()
        }
    }

    private fun navigateUp() {
        // popBackStack returns whether anything was popped; the result is ignored, so an empty
        // back stack leaves the screen as it is.
        navController.popBackStack()
    }

    private fun openEssexSetting(event: SettingsNavigationEvent.OpenEssexSetting) {
        // The selectable list is turned into an array because the directions factory takes an
        // array argument.
        val destination = navigationActionProvider.createEssexSelectionDirections(
            event.selectedEssex,
            event.selectableEssexes.toTypedArray()
        )
        NavigationHelper.navigate(navController, destination)
    }

    /**
     * The reason is shown as given, untranslated, and the button only closes the dialog, so the
     * user stays on the settings screen.
     */
    private fun showSafeEssexFailedDialog(reason: String) {
        DialogBuilder(context)
            .setMessage(reason)
            .setNeutralButton(translator.getTranslation(StringIds.neutralButtonLabel)) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun openMyUserGenderSetting() {
        // Both gender targets come from EssexNavigationFactory, this one from its default variant
        // and openSearchGender from the alternative.
        NavigationHelper.navigate(
            navController,
            EssexNavigationFactory.createDefault()
        )
    }

    private fun openSearchGender() {
        NavigationHelper.navigate(
            navController,
            EssexNavigationFactory.createAlternative()
        )
    }

    private fun openSelfDeletion(profileDeletionUrl: String) {
        // Only the raw URL string and the context reach the callback.
        webBrowserLauncher.invoke(profileDeletionUrl, context)
    }

    private fun showGenericErrorDialog() {
        DialogBuilder(context)
            .setMessage(translator.getTranslation(StringIds.genericErrorMessage))
            .setNeutralButton(translator.getTranslation(StringIds.neutralButtonLabel)) { dialog, _ ->
                dialog.dismiss()
                // Unlike the failed-save dialog, confirming the generic error also leaves the
                // current screen.
                navController.navigateUp()
            }
            .show()
    }
}
