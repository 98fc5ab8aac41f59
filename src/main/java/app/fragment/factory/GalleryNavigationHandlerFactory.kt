/*
 * Builds an OwnGalleryNavigationHandler bound to a given fragment and its NavController.
 */
package app.fragment.factory

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

interface GalleryNavigationHandlerFactory {
    fun create(fragment: Fragment, navController: NavController): OwnGalleryNavigationHandler
}
