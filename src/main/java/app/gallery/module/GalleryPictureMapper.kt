/*
 * Converts a gallery picture to a photo page. A null, empty or whitespace-only description selects
 * the variant without one.
 */
package app.gallery.module

import gallery.PhotoPage
import de.bravivan.pictures.domain.model.GalleryPicture

fun GalleryPicture.toGalleryItem(): PhotoPage = if (description.isNullOrBlank()) {
    PhotoPage.PhotoPageWithoutDescription(url, isRealTimePhoto)
} else {
    PhotoPage.PhotoPageWithDescription(description, url, isRealTimePhoto)
}
