/*
 * Turns edit-photo navigation events into NavController calls, with one private path for each
 * event and the controller supplied at construction.
 */
package photoedit.navigation

import android.os.Bundle
import androidx.navigation.NavController
import app.android.ext.setNavigationResult
import de.bravivan.photoeditor.view.model.EditPhotoNavigationEvent

class EditPhotoNavigator(
    private val navController: NavController
) {
    fun navigate(navigationEvent: EditPhotoNavigationEvent) {
        when (navigationEvent) {
            EditPhotoNavigationEvent.NavigateUp -> navigateUp()
            EditPhotoNavigationEvent.NavigateUpOnSuccessfulUpload -> navigateUpOnSuccessfulUpload()
        }
    }

    private fun navigateUp() {
        navController.popBackStack()
    }

    private fun navigateUpOnSuccessfulUpload() {
        // The result is stored before navigateUp runs; its key is the only signal, since the
        // Bundle is empty.
        navController.setNavigationResult("photo_uploaded", Bundle())

        navController.navigateUp()
    }
}
