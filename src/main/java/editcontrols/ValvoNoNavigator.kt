/*
 * Turns ValvoNoNavigationEvent values into NavController actions or an error dialog.
 * handleNavigationEvent is the only public entry point and hands each event to one private
 * handler. Back pops one entry and close pops to a fixed destination. Opening the editor maps the
 * highlights into navigation arguments, and an error shows a dialog whose button and cancel both
 * only dismiss it.
 */
package editcontrols

import androidx.navigation.NavOptions
import androidx.navigation.NavController
import android.content.Context
import android.content.DialogInterface
import app.android.ext.NavigationHelper
import app.injection.factories2.DialogBuilderFactory
import dls.DlsStrings
import profileresources.ProfileIds
import profileresources.ProfileStrings
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.dorsano.contract.view.model.CydaLorNavigationArgs
import de.bravivan.dorsano.contract.view.model.ValvoNoEditorNavigationArgs
import lifestyle.highlights.navigation.ValvoNoNavigation

class ValvoNoNavigator(
    private val navController: NavController,
    private val context: Context,
    private val dlsAlertDialogBuilderProvider: DialogBuilderFactory,
    private val translator: Translator
) {
    /**
     * Removes only the top entry and ignores the returned flag that tells whether anything was
     * popped.
     */
    private fun popBackStack() {
        navController.popBackStack()
    }

    /**
     * Pops every entry above ProfileIds.closeDestination and keeps that destination because
     * inclusive is false, and if it is not on the back stack nothing is popped.
     */
    private fun navigateToDestination() {
        navController.popBackStack(
            ProfileIds.closeDestination,
            false
        )
    }

    /**
     * Maps each CydaLor to CydaLorNavigationArgs with its identifier, user text and approval
     * status, keeping list order, then navigates to the editor.
     */
    private fun openEditor(event: ValvoNoNavigationEvent.OpenEditorEvent) {
        val valvoNoEditorNavigationArgs = ValvoNoEditorNavigationArgs(
            event.lifestyleIds,
            event.highlights.map { highlight ->
                CydaLorNavigationArgs(
                    highlight.identifier,
                    highlight.userGeneratedText,
                    highlight.approvalStatus
                )
            },
            event.preselectedId
        )

        val destinationId = ProfileIds.valvoNoEditor
        val currentDestinationIsEditor = NavigationHelper.isCurrentDestination(navController, destinationId)

        // An editor that is already shown is replaced instead of stacked
        val options = if (currentDestinationIsEditor) {
            // With inclusive true, a stack of list then editor becomes list then new editor
            // instead of list, editor, editor, so back leaves the editor at once.
            NavOptions.Builder().setPopUpTo(
                destinationId,
                true
            ).build()
        } else {
            // Without options the editor is pushed normally on top of the current destination.
            null
        }

        navController.navigate(
            ValvoNoNavigation.create(valvoNoEditorNavigationArgs),
            options
        )
    }

    /**
     * The positive button and cancel both route through the same closeAction, so either way the
     * dialog is only dismissed and no navigation happens.
     */
    private fun showErrorDialog() {
        val closeAction: (dialog: DialogInterface) -> Unit = ::dismissDialog

        dlsAlertDialogBuilderProvider
            .createBuilder(context)
            .setMessage(translator.getTranslation(ProfileStrings.valvoNoErrorMessage))
            .setPositiveButton(DlsStrings.ok) { di, i -> onPositiveClick(closeAction, di, i) }
            .setOnCancelListener { di -> onCancel(closeAction, di) }
            .show()
    }

    private fun dismissDialog(dialog: DialogInterface) {
        dialog.dismiss()
    }

    /**
     * The button index i is ignored, and only the dialog is passed to the listener.
     */
    private fun onPositiveClick(
        listener: (DialogInterface) -> Unit,
        di: DialogInterface,
        i: Int
    ) {
        listener.invoke(di)
    }

    private fun onCancel(
        listener: (DialogInterface) -> Unit,
        di: DialogInterface
    ) {
        listener.invoke(di)
    }

    /**
     * Has exactly one branch for each of the four event types, so a new event type needs a new
     * branch here.
     */
    fun handleNavigationEvent(navigationEvent: ValvoNoNavigationEvent) {
        when (navigationEvent) {
            is ValvoNoNavigationEvent.BackEvent -> popBackStack()
            is ValvoNoNavigationEvent.OpenEditorEvent -> openEditor(navigationEvent)
            is ValvoNoNavigationEvent.ShowErrorEvent -> showErrorDialog()
            is ValvoNoNavigationEvent.CloseEvent -> navigateToDestination()
        }
    }
}
