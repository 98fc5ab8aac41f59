/*
 * Abstract navigator for showing either the own gallery or a partner gallery fragment, with a
 * nested factory that creates navigators.
 */
package app.gallery.navigation

import de.bravivan.gallery.view.ownprofile.OwnGalleryFragment
import de.bravivan.gallery.view.partnerprofile.PartnerGalleryFragment

abstract class GalleryNavigator {

    abstract fun showOwnGallery(ownGalleryFragment: OwnGalleryFragment)

    abstract fun showPartnerGallery(partnerFragment: PartnerGalleryFragment)

    interface Factory {
        fun create(): GalleryNavigator
    }
}
