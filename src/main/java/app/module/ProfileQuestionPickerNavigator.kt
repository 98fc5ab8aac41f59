/*
 * Turns profile question picker navigation events into NavController actions. The caller passes
 * each event to navigate, which picks close or open-editor; both private helpers act on the one
 * NavController given at construction.
 */
package app.module

import androidx.navigation.NavController
import app.android.ext.NavigationHelper
import app.dorsano.aboutme.ProfileQuestionPickerDirections
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import de.bravivan.dorsano.edit.aboutme.picker.view.model.ProfileQuestionPickerNavigationEvent

class ProfileQuestionPickerNavigator(
    private val navController: NavController,
) {
    private fun close() {
        navController.popBackStack()
    }

    /**
     * The chosen EditableAboutMe goes into the generated direction, so the freetext editor opens
     * with that item.
     */
    private fun openFreetextEditor(me: EditableAboutMe) {
        NavigationHelper.navigateTo(
            navController,
            ProfileQuestionPickerDirections
                .create(me),
        )
    }

    /**
     * The when covers the two event types shown; adding a new subtype means adding a branch here.
     */
    fun navigate(event: ProfileQuestionPickerNavigationEvent) {
        when (event) {
            is ProfileQuestionPickerNavigationEvent.Close -> close()
            is ProfileQuestionPickerNavigationEvent.OpenProfileQuestionFreetextEditor -> openFreetextEditor(event.item)
        }
    }
}
