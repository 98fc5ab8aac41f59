package app.screen2

import J2.o_2
import androidx.fragment.app.Fragment

interface PartnerGalleryNavigatorFactory {
    /**
     * The navigator is built per fragment because it holds that fragment and its nav controller.
     */
    fun create(fragment: Fragment, navController: o_2): PartnerGalleryNavigator
}
