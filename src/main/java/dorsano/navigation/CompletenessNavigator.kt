/*
 * Turns completeness-screen navigation events into NavController actions. The public navigate
 * method sends each event type to a private helper, which either pops back or builds generated
 * directions for the free-text editor, the question picker or the gallery editor and hands them to
 * NavigationHelper. The navigator holds only the controller it was built with, so it acts on that
 * controller's back stack alone; CompletenessNavigatorFactory creates one for a given controller.
 */
package dorsano.navigation

import androidx.navigation.NavController
import app.android.ext.NavigationHelper
import de.bravivan.dorsano.completeness.view.model.CompletenessNavigationEvent
import de.bravivan.dorsano.contract.view.model.ProfileQuestionPickerNavigationArgs
import de.bravivan.dorsano.edit.gallery.view.model.EditGalleryParams
import dorsano.completeness.DorsaNoNavigationDirections

class CompletenessNavigator(
    private val navController: NavController,
) {

    private fun navigateUp() {
        navController.navigateUp()
    }

    private fun navigateToEditProfileElement(event: CompletenessNavigationEvent.OpenEditProfileElement) {
        val origin = event.origin
        val profileElement = event.element
        // The event's value, element and origin are passed by position, so their order must match
        // the parameters of toEditFreetext.
        NavigationHelper.navigate(
            navController,
            DorsaNoNavigationDirections.toEditFreetext(
                event.value,
                profileElement,
                origin,
            ),
        )
    }

    private fun navigateToQuestionPicker() {
        // The picker opens with an empty openQuestions list, not a list computed from the profile.
        val navigationArgs = ProfileQuestionPickerNavigationArgs(
            openQuestions = emptyList(),
        )
        NavigationHelper.navigate(navController, DorsaNoNavigationDirections.toProfileQuestionPicker(data = navigationArgs))
    }

    private fun navigateToGallery() {
        // The gallery editor is likewise opened with an empty list in its params.
        NavigationHelper.navigate(
            navController,
            DorsaNoNavigationDirections.toEditGallery(params = EditGalleryParams(emptyList())),
        )
    }

    fun navigate(event: CompletenessNavigationEvent) {
        // Only OpenEditProfileElement forwards data from the event; the picker, gallery and up
        // cases ignore the event's contents.
        when (event) {
            is CompletenessNavigationEvent.OpenEditProfileElement -> navigateToEditProfileElement(event)
            is CompletenessNavigationEvent.OpenProfileQuestionsPicker -> navigateToQuestionPicker()
            is CompletenessNavigationEvent.OpenGallery -> navigateToGallery()
            is CompletenessNavigationEvent.NavigateUp -> navigateUp()
        }
    }
}
