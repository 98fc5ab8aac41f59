/*
 * Body of the gallery response, holding the match's photo entries.
 */
package de.bravivan.messenger.gallery.data.model

import de.bravivan.messenger.matchprofile.data.model.PhotoResponse

data class GalleryResponse(
    val pictureURLs: List<PhotoResponse>
)
