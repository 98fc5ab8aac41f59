package navigation

import android.app.Activity
import conversation.NavigationEvent2
import de.bravivan.dorsano.kids.view.model.EditProfileKidsUiEvent
import javax.inject.Inject

/**
 * Builds the navigator of the kids editing screen for the activity showing it.
 */
class EditProfileKidsNavigatorFactory @Inject constructor() {

    /**
     * Creates a new navigator on each call, bound to the given activity. It must not be kept after
     * that activity ends.
     */
    fun create(activity: Activity): EditProfileKidsNavigator = EditProfileKidsNavigator(activity)
}

/**
 * Carries out the kids screen's navigation events on its activity; the screen is an activity of
 * its own, so navigating up closes it.
 */
class EditProfileKidsNavigator(private val activity: Activity) {

    fun navigate(event: NavigationEvent2, handleUiEvent: (EditProfileKidsUiEvent) -> Unit) {
        when (event) {
            // Finishing the activity returns to the screen that started it.
            NavigationEvent2.NavigateUp -> activity.finish()
        }
    }
}
