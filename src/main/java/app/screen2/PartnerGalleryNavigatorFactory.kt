/*
 * Builds a PartnerGalleryNavigator bound to a given fragment and its NavController.
 */
package app.screen2

import androidx.navigation.NavController
import androidx.fragment.app.Fragment

interface PartnerGalleryNavigatorFactory {
    fun create(fragment: Fragment, navController: NavController): PartnerGalleryNavigator
}
