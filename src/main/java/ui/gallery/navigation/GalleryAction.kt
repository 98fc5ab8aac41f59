/*
 * A navigation step run from an EditGalleryFragment, with a factory that creates it.
 */
package ui.gallery.navigation

import de.bravivan.dorsano.edit.gallery.view.EditGalleryFragment

abstract class GalleryAction {

    interface Factory {
        fun create(): GalleryAction
    }

    abstract fun navigate(currentFragment: EditGalleryFragment)
}
