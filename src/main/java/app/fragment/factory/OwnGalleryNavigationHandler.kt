/*
 * Turns own-gallery navigation events into navigation actions; Close goes back by popping the
 * NavController back stack.
 */
package app.fragment.factory

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import de.bravivan.gallery.view.ownprofile.model.OwnGalleryNavigationEvent

class OwnGalleryNavigationHandler(
    private val fragment: Fragment,
    private val navController: NavController
)  {

    fun handleNavigationEvent(navigationEvent: OwnGalleryNavigationEvent) {
        when (navigationEvent) {
            OwnGalleryNavigationEvent.Close -> dispatchBackPress()
        }
    }

    /**
     * Falls back to the activity's back-press dispatcher only when popBackStack returns false;
     * with no attached activity nothing happens.
     */
    private fun dispatchBackPress() {
        if (!navController.popBackStack()) {
            fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

}
