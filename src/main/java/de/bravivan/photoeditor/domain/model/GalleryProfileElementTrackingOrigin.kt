/*
 * Supplies one stateless tracking origin whose subcategory getter always returns the fixed text
 * gallery.
 */
package de.bravivan.photoeditor.domain.model

import de.bravivan.dorsano.contract.domain.model.EditProfileElementTrackingOrigin

data object GalleryProfileElementTrackingOrigin : EditProfileElementTrackingOrigin {
    override val subcategory: String
        get() = "gallery"
}
