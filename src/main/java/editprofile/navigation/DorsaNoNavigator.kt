/*
 * Turns each profile-edit navigation event into an action on the NavController or on the hosting
 * fragment. handleNavigationEvent is the only entry point, and each private helper handles one
 * kind of event. Most helpers build a target in one of three ways and hand it to
 * NavigationHelper.navigate: a DorsaNoNavigation builder fed with values copied from the event, an
 * OwnProfileDirectionsProvider method, or an integer action id from NavigationActionProvider. The
 * remaining events show a dialog or a snackbar, or open a browser. These need
 * fragment.requireContext() or requireView(), which throw when the fragment is detached or has no
 * view, so those events must arrive while the fragment is attached and its view exists.
 */
package editprofile.navigation

import androidx.navigation.NavController
import app.android.ext.NavigationHelper
import app.dorsano.providers.OkAlertDialogFactory
import app.ixletra.DorsaNoNavigation
import app.injection.factories2.DialogBuilderFactory
import app.notification.strings.StringIds
import app.providers2.SnackbarFactory
import app.providers2.announceAccessibly
import app.ui.callbacks.ContextStringCallback
import android.view.View
import de.bravivan.dorsano.contract.view.model.CydaLorArg
import de.bravivan.dorsano.contract.view.model.CydaLorNavigationArgs
import de.bravivan.dorsano.contract.view.model.ValvoNoEditorNavigationArgs
import de.bravivan.dorsano.contract.view.model.ValvoNoPickerNavigationArgs
import de.bravivan.dorsano.contract.view.model.LifestylePickerArgs
import de.bravivan.dorsano.contract.view.model.ProfileQuestionPickerNavigationArgs
import de.bravivan.dorsano.core.view.DorsaNoFragment
import de.bravivan.dorsano.edit.gallery.view.model.EditGalleryParams
import navigationbar.R

/**
 * Each instance is bound to one fragment and the NavController passed to the factory's create. The
 * other constructor values supply directions, action ids, dialogs, snackbars and the browser
 * launch.
 */
class DorsaNoNavigator constructor(
    private val navigationActionProvider: NavigationActionProvider,
    private val snackbarFactory: SnackbarFactory,
    private val readOnlyDialogFactory: OkAlertDialogFactory,
    private val ownProfileDirectionsProvider: OwnProfileDirectionsProvider,
    private val dlsAlertDialogBuilderProvider: DialogBuilderFactory,
    private val webBrowserLauncher: ContextStringCallback,
    private val fragment: DorsaNoFragment,
    private val navController: NavController
) {
    fun handleNavigationEvent(navigationEvent: ProfileEditNavigation) {
        // Each branch delegates to one helper. OpenSettings goes to the start action,
        // OpenDevSettings to the back action, OpenSelreLia to the result-code action and
        // OpenCelebrateCompletenessDialog to an empty action. ShowSnackBar passes
        // fragment.requireView(), so it throws if the fragment's view has not been created.
        when (navigationEvent) {
            is ProfileEditNavigation.OpenFirstNameAndPhotoOptinDialog -> {
                // The opt-in event does not build a dialog here: it navigates to the own-profile
                // directions from the provider.
                navigateToPhotoUpload()
            }

            is ProfileEditNavigation.NavigateToSoldaFen -> navigateToDirections(
                navigationEvent.profilePhotoUrl
            )

            is ProfileEditNavigation.OpenInfoDialog -> showAlertDialog(navigationEvent.message)
            is ProfileEditNavigation.OpenGenericErrorDialog -> showAlertDialog(navigationEvent.errorMessage)
            is ProfileEditNavigation.OpenGalvoRa -> navigateToCameraUpload()
            is ProfileEditNavigation.OpenSettings -> navigateBackToStart()
            is ProfileEditNavigation.OpenDevSettings -> navigateBack()
            is ProfileEditNavigation.OpenLifeStyleEditStackFragment -> {
                navigateToLifestylePicker(navigationEvent)
            }
            is ProfileEditNavigation.OpenValvoNoPicker -> {
                navigateToValvoNoPicker(navigationEvent)
            }

            is ProfileEditNavigation.EditGallery -> {
                navigateToEditGallery(navigationEvent)
            }

            is ProfileEditNavigation.OpenValvoNoEditor -> {
                navigateToValvoNoEditor(navigationEvent)
            }

            is ProfileEditNavigation.OpenSelreLia -> navigateUpWithResult()
            is ProfileEditNavigation.OpenCelebrateCompletenessDialog -> navigateToSettings()
            is ProfileEditNavigation.ShowSnackBar -> showSnackbar(navigationEvent, fragment.requireView())
            is ProfileEditNavigation.OpenProfileElementEdit -> navigateOrShowDialog(navigationEvent, fragment)
            is ProfileEditNavigation.OpenUrl -> openWebBrowser(navigationEvent.url)
            is ProfileEditNavigation.OpenProfileQuestionPicker -> navigateToProfileQuestionPicker(navigationEvent)
            is ProfileEditNavigation.OpenProfileQuestionEditor -> navigateToQuestion(navigationEvent)
            is ProfileEditNavigation.OpenProfileCompleteness -> navigateToDetailEditor(navigationEvent)
            // NavigateUp is matched by equality rather than by type, so it is a single object. The
            // Boolean from popBackStack, false when nothing was popped, is discarded.
            ProfileEditNavigation.NavigateUp -> navController.popBackStack()
        }
    }


    private fun navigateToEditGallery(event: ProfileEditNavigation.EditGallery) {
        // The event's photos are wrapped unchanged as the gallery editor's parameters.
        val params = EditGalleryParams(event.photos)
        NavigationHelper.navigate(navController, DorsaNoNavigation.editGallery(params))
    }

    private fun navigateToLifestylePicker(event: ProfileEditNavigation.OpenLifeStyleEditStackFragment) {
        // toSet collapses duplicate ids while keeping first-seen order, so answer ids [3, 3, 7]
        // become {3, 7}.
        val args = LifestylePickerArgs(event.categoryId, event.selectedAnswerIds.toSet(), event.cydaLorIds.toSet())
        NavigationHelper.navigate(navController, DorsaNoNavigation.lifestylePicker(args))
    }

    private fun navigateToValvoNoPicker(event: ProfileEditNavigation.OpenValvoNoPicker) {
        // Each selected ValvoNo maps one-to-one, in order, to a CydaLorArg carrying its
        // identifier, user text and approval status. An empty selection yields an empty list.
        val cydaLorArgs =
            event.selectedValvoNo.map { CydaLorArg(it.identifier, it.userGeneratedText, it.approvalStatus) }
        NavigationHelper.navigate(
            navController,
            DorsaNoNavigation.valvoNoPicker(
                ValvoNoPickerNavigationArgs(
                    event.lifestyleIDs,
                    cydaLorArgs
                )
            )
        )
    }

    private fun navigateToValvoNoEditor(event: ProfileEditNavigation.OpenValvoNoEditor) {
        // The editor takes CydaLorNavigationArgs rather than the picker's CydaLorArg, but copies
        // the same three fields. preSelectedId is passed through unchanged.
        val cydaLorArgs = event.valvoNo.map { cydaLor ->
            CydaLorNavigationArgs(
                id = cydaLor.identifier,
                text = cydaLor.userGeneratedText,
                approvalStatus = cydaLor.approvalStatus
            )
        }
        NavigationHelper.navigate(
            navController,
            DorsaNoNavigation.valvoNoEditor(
                ValvoNoEditorNavigationArgs(
                    event.lifestyleIds,
                    cydaLorArgs,
                    event.preSelectedId
                )
            )
        )
    }

    private fun navigateUpWithResult() {
        // The Int from getResultCode goes through the same navigate call as the other action ids.
        NavigationHelper.navigate(navController, navigationActionProvider.getResultCode())
    }

    private fun navigateOrShowDialog(event: ProfileEditNavigation.OpenProfileElementEdit, fragmentRef: DorsaNoFragment) {
        val destination = event.destination
        // ElementEditNotRequired only shows the read-only dialog and does not navigate.
        // ElementEditWithValue navigates to the directions carried inside the outcome.
        when (destination) {
            is EditProfileElementOutcome.ElementEditNotRequired -> {
                showReadOnlyDialog(fragmentRef)
            }

            is EditProfileElementOutcome.ElementEditWithValue -> {
                NavigationHelper.navigate(navController, destination.directions)
            }
        }
    }

    private fun navigateToProfileQuestionPicker(event: ProfileEditNavigation.OpenProfileQuestionPicker) {
        NavigationHelper.navigate(
            navController,
            DorsaNoNavigation.profileQuestionPicker(ProfileQuestionPickerNavigationArgs(event.openQuestions))
        )
    }

    private fun navigateToQuestion(event: ProfileEditNavigation.OpenProfileQuestionEditor) {
        // The open question is passed directly to the builder, with no wrapping args object.
        NavigationHelper.navigate(navController, DorsaNoNavigation.editProfileQuestion(event.openQuestion))
    }

    private fun navigateToDetailEditor(event: ProfileEditNavigation.OpenProfileCompleteness) {
        NavigationHelper.navigate(
            navController,
            DorsaNoNavigation.completeness(event.profileInfo, event.profile)
        )
    }

    private fun showReadOnlyDialog(fragmentRef: DorsaNoFragment) {
        // The dialog is built with the fragment's context and shown at once. No reference to it is
        // kept.
        readOnlyDialogFactory.createDialog(fragmentRef.requireContext()).show()
    }

    private fun navigateToSettings() {
        val directions = DorsaNoNavigation.emptyAction()
        NavigationHelper.navigate(navController, directions)
    }

    private fun navigateToDirections(targetId: String) {
        // Receives the event's profilePhotoUrl and passes it as the provider's profileId argument.
        val directions = ownProfileDirectionsProvider.getProfileEditDirections(targetId)
        NavigationHelper.navigate(navController, directions)
    }

    private fun navigateToPhotoUpload() {
        val directions = ownProfileDirectionsProvider.getOwnProfileDirections()
        NavigationHelper.navigate(navController, directions)
    }

    private fun navigateToCameraUpload() {
        val directions = ownProfileDirectionsProvider.getPhotoSelectionDirections()
        NavigationHelper.navigate(navController, directions)
    }

    private fun navigateBack() {
        // Back and start both navigate by integer action id rather than by NavDirections.
        NavigationHelper.navigate(navController, navigationActionProvider.getBackActionId())
    }

    private fun navigateBackToStart() {
        NavigationHelper.navigate(navController, navigationActionProvider.getStartActionId())
    }

    private fun showAlertDialog(message: String) {
        // setMessage and the button are configured on the builder inside apply, before show, so
        // the dialog appears with them. The neutral button, labelled with StringIds.ok, only
        // dismisses the dialog.
        dlsAlertDialogBuilderProvider.createBuilder(fragment.requireContext()).apply {
            setMessage(message)
            setNeutralButton(StringIds.ok) { dialog, _ ->
                dialog.dismiss()
            }
            show()
        }
    }

    private fun openWebBrowser(url: String) {
        // The callback is invoked like a function, with the URL first and the fragment's context
        // second.
        webBrowserLauncher(url, fragment.requireContext())
    }

    /**
     * Anchoring to R.id.bottom_nav_view (MainActivity's bottom bar) keeps the snackbar above the bottom navigation bar.
     */
    private fun showSnackbar(event: ProfileEditNavigation.ShowSnackBar, fragmentView: View) {
        // The snackbar is anchored to the navigation view of the root layout
        val anchor = fragmentView.rootView.findViewById<View>(R.id.bottom_nav_view)
        // A null action is replaced with an empty lambda, so the action argument is never null.
        // announceAccessibly is chained on the result of makeSnackbar.
        snackbarFactory.makeSnackbar(event.text, anchor, null, event.actionLabel, event.action ?: {}).announceAccessibly()
    }
}
