/*
 * Declares a factory that builds an EditPhotoNavigator for a given NavController.
 */
package photoedit.navigation

import androidx.navigation.NavController

interface EditPhotoNavigatorFactory {
    fun create(navController: NavController): EditPhotoNavigator
}
